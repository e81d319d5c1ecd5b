/*
 * A mutable record of a SevenStringRecord, two strings and four arrays, all null until assigned;
 * LargeMixedRecord holds one.
 */
package app.parcel;

public final class SequenceRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(26);
    public SevenStringRecord sevenStringRecord;
    public String firstString;
    public String secondString;
    public IntStringRecord[] intStringRecords;
    public IntStringsRecord[] intStringsRecords;
    public String[] strings;
    public IntStringArrayRecord[] intStringArrayRecords;
}
