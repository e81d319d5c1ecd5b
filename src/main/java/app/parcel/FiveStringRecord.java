/*
 * A mutable record of five strings and two SixIntFlagRecord values, all null until assigned.
 */
package app.parcel;

public final class FiveStringRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(25);
    public String firstString;
    public String secondString;
    public String thirdString;
    public String fourthString;
    public String fifthString;
    public SixIntFlagRecord firstRecord;
    public SixIntFlagRecord secondRecord;
}
