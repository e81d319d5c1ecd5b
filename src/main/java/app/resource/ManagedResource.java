/*
 * Declares one no-argument close method with no return value.
 */
package app.resource;

public interface ManagedResource {
    void close();
}
