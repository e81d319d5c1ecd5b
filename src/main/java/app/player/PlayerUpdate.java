/*
 * Declares no fields or methods, so an instance carries no data.
 */
package app.player;

public final class PlayerUpdate {
}
