package datasource

// The upstream factory a caller hands in.
interface BaseSourceFactory : SourceFactory
