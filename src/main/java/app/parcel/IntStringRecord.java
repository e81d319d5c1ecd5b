/*
 * A mutable int and string, 0 and null until set.
 */
package app.parcel;

public final class IntStringRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(3);
    public int intValue;
    public String stringValue;
}
