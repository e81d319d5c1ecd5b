package extractor

// Drops every sample written to it.
class DiscardingSink : TrackSink
