/*
 * A mutable int and three strings, 0 and null until assigned.
 */
package app.parcel;

public final class IntStringsRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(0);
    public int intValue;
    public String firstString;
    public String secondString;
    public String thirdString;
}
