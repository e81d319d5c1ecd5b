/*
 * Holds fourteen mutable string fields, first through fourteenth, each null until assigned, and a
 * static CREATOR that SwitchingParcelCreator builds from 27.
 */
package app.parcel;

public final class ThirteenStringRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(27);
    public String firstString;
    public String secondString;
    public String thirdString;
    public String fourthString;
    public String fifthString;
    public String sixthString;
    public String seventhString;
    public String eighthString;
    public String ninthString;
    public String tenthString;
    public String eleventhString;
    public String twelfthString;
    public String thirteenthString;
    public String fourteenthString;
}
