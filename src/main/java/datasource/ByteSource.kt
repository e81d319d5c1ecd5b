/*
 * Marker interface with no members; SourceFactory returns this type.
 */
package datasource

interface ByteSource
