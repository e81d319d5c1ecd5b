/*
 * An immutable counterpart of SevenStringRecord: it has the same seven string fields, but they are
 * final and set only through the constructor. CompositeRecord holds one.
 */
package app.parcel;

public final class SevenStringRecordAlt {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(19);
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;
    public final String fifthString;
    public final String sixthString;
    public final String seventhString;

    /**
     * The seven same-typed parameters are stored in order with no checks, so nulls pass through
     * and swapped arguments still compile.
     */
    public SevenStringRecordAlt(String firstString, String secondString, String thirdString, String fourthString, String fifthString, String sixthString, String seventhString) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.fifthString = fifthString;
        this.sixthString = sixthString;
        this.seventhString = seventhString;
    }
}
