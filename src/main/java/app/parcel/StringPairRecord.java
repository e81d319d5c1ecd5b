/*
 * Holds two mutable strings, and a SwitchingParcelCreator CREATOR given 4.
 */
package app.parcel;

public final class StringPairRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(4);
    public String firstString;
    public String secondString;
}
