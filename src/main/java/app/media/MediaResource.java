/*
 * Something that can be closed through close.
 */
package app.media;

public interface MediaResource {
    void close();
}
