/*
 * Declares no fields or methods, so an instance carries no data.
 */
package app.source;

public final class LoadRequest {
}
