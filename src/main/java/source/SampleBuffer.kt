/*
 * A TrackSink implementation with no members of its own.
 */
package source

class SampleBuffer : extractor.TrackSink
