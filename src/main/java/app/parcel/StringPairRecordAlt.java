/*
 * Has the same two-string shape as StringPairRecord, but its CREATOR is given 5.
 */
package app.parcel;

public final class StringPairRecordAlt {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(5);
    public String firstString;
    public String secondString;
}
