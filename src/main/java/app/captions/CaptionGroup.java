/*
 * A final class with no fields or methods.
 */
package app.captions;

public final class CaptionGroup {
}
