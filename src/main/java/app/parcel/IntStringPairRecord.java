/*
 * An immutable int with two strings, set once in the constructor; ManyFieldRecord holds one, and
 * nulls pass unchecked.
 */
package app.parcel;

public final class IntStringPairRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(24);
    public final int intValue;
    public final String firstString;
    public final String secondString;

    public IntStringPairRecord(int intValue, String firstString, String secondString) {
        this.intValue = intValue;
        this.firstString = firstString;
        this.secondString = secondString;
    }
}
