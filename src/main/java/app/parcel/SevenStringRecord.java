/*
 * A mutable record of seven strings, each null until assigned; SequenceRecord holds one.
 */
package app.parcel;

public final class SevenStringRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(2);
    public String firstString;
    public String secondString;
    public String thirdString;
    public String fourthString;
    public String fifthString;
    public String sixthString;
    public String seventhString;
}
