/*
 * A checked exception with no message or cause of its own.
 */
package app.media;

public class RequestCancelledException extends Exception {
}
