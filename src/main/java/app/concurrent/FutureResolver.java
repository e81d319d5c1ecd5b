/*
 * Takes a FutureCompleter and answers an Object.
 */
package app.concurrent;

public interface FutureResolver {
    Object complete(FutureCompleter completer);
}
