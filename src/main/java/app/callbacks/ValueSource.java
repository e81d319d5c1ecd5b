/*
 * Supplies an Object each time get is called.
 */
package app.callbacks;

public interface ValueSource {
    Object get();
}
