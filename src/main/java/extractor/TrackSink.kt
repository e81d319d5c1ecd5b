/*
 * Marker interface with no members; DiscardingSink and SampleBuffer implement it.
 */
package extractor

interface TrackSink
