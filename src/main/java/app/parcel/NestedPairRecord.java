/*
 * An immutable record of five strings and two IntFlagsRecord values, fixed at construction.
 */
package app.parcel;

public final class NestedPairRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(14);
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;
    public final String fifthString;
    public final IntFlagsRecord firstRecord;
    public final IntFlagsRecord secondRecord;

    /**
     * The two nested records are stored as given: they may be null or the same object, and nothing
     * here compares or copies them.
     */
    public NestedPairRecord(String firstString, String secondString, String thirdString, String fourthString, String fifthString, IntFlagsRecord firstRecord, IntFlagsRecord secondRecord) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.fifthString = fifthString;
        this.firstRecord = firstRecord;
        this.secondRecord = secondRecord;
    }
}
