/*
 * Holds two mutable strings and an int, and a SwitchingParcelCreator CREATOR given 6.
 */
package app.parcel;

public final class StringIntRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(6);
    public String firstString;
    public String secondString;
    public int intValue;
}
