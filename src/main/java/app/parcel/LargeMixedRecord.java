/*
 * A mutable record mixing ints, strings, points, bytes, a flag, a double and nested mutable
 * records. Every field starts at 0, false or null and is filled by direct assignment.
 */
package app.parcel;

import android.graphics.Point;

public final class LargeMixedRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(11);
    public int firstInt;
    public String firstString;
    public String secondString;
    public int secondInt;
    /**
     * Both the array and its entries are null until assigned.
     */
    public Point[] points;
    public IntStringsRecord intStringsRecord;
    public IntStringRecord intStringRecord;
    public StringPairRecord stringPairRecord;
    public StringIntRecord stringIntRecord;
    public StringPairRecordAlt stringPairRecordAlt;
    public DoublePairRecord doublePairRecord;
    public FiveStringRecord fiveStringRecord;
    public SequenceRecord sequenceRecord;
    public ThirteenStringRecord thirteenStringRecord;
    public byte[] bytes;
    public boolean booleanValue;
    public double doubleValue;
}
