/*
 * An immutable record of a SevenStringRecordAlt, two strings, and arrays of IntStringWrapper,
 * IdStringRecord, String and IntStringArrayWrapper; ManyFieldRecord holds one.
 */
package app.parcel;

public final class CompositeRecord {
    /**
     * One static creator instance, shared by the class and built when the class is initialized.
     */
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(15);
    public final SevenStringRecordAlt sevenStringRecordAlt;
    public final String firstString;
    public final String secondString;
    public final IntStringWrapper[] intStringWrappers;
    public final IdStringRecord[] idStringRecords;
    public final String[] strings;
    public final IntStringArrayWrapper[] intStringArrayWrappers;

    /**
     * No argument is checked, so nulls stay null. Arrays are kept by reference, so a caller's
     * later change to one shows here.
     */
    public CompositeRecord(SevenStringRecordAlt sevenStringRecordAlt, String firstString, String secondString, IntStringWrapper[] intStringWrappers, IdStringRecord[] idStringRecords, String[] strings, IntStringArrayWrapper[] intStringArrayWrappers) {
        this.sevenStringRecordAlt = sevenStringRecordAlt;
        this.firstString = firstString;
        this.secondString = secondString;
        this.intStringWrappers = intStringWrappers;
        this.idStringRecords = idStringRecords;
        this.strings = strings;
        this.intStringArrayWrappers = intStringArrayWrappers;
    }
}
