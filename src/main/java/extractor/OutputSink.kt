/*
 * Declares no members and serves only as a type.
 */
package extractor

interface OutputSink
