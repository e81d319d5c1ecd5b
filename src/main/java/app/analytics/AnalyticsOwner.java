/*
 * A final class with no members, holding no state.
 */
package app.analytics;

public final class AnalyticsOwner {
}
