/*
 * A factory interface whose one method, createDataSource, returns a ByteSource.
 */
package datasource

interface SourceFactory {
    fun createDataSource(): ByteSource
}
