/*
 * An immutable record of two ints, two strings, a byte array, a Point array and nine nested
 * records, all fixed by its fifteen-argument constructor. Unlike LargeMixedRecord, whose fields
 * are assigned one by one, every field here is final.
 */
package app.parcel;

import android.graphics.Point;

public final class ManyFieldRecord {
    /**
     * One static creator instance, shared by the class and built when the class is initialized.
     */
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(12);
    public final int firstInt;
    public final String firstString;
    public final String secondString;
    public final byte[] bytes;
    public final Point[] points;
    public final int secondInt;
    public final IdStringRecord idStringRecord;
    public final IntStringWrapper intStringWrapper;
    public final StringPairWrapper stringPairWrapper;
    public final IntStringPairRecord intStringPairRecord;
    public final StringPairWrapperAlt stringPairWrapperAlt;
    public final DoublePointRecord doublePointRecord;
    public final NestedPairRecord nestedPairRecord;
    public final CompositeRecord compositeRecord;
    public final FourteenStringRecord fourteenStringRecord;

    /**
     * Arguments go into fields without checks, so null nested records stay null. bytes and points
     * are kept by reference, so later changes to the caller's arrays or to their mutable Point
     * objects show through this record.
     */
    public ManyFieldRecord(int firstInt, String firstString, String secondString, byte[] bytes, Point[] points, int secondInt, IdStringRecord idStringRecord, IntStringWrapper intStringWrapper, StringPairWrapper stringPairWrapper, IntStringPairRecord intStringPairRecord, StringPairWrapperAlt stringPairWrapperAlt, DoublePointRecord doublePointRecord, NestedPairRecord nestedPairRecord, CompositeRecord compositeRecord, FourteenStringRecord fourteenStringRecord) {
        this.firstInt = firstInt;
        this.firstString = firstString;
        this.secondString = secondString;
        this.bytes = bytes;
        this.points = points;
        this.secondInt = secondInt;
        this.idStringRecord = idStringRecord;
        this.intStringWrapper = intStringWrapper;
        this.stringPairWrapper = stringPairWrapper;
        this.intStringPairRecord = intStringPairRecord;
        this.stringPairWrapperAlt = stringPairWrapperAlt;
        this.doublePointRecord = doublePointRecord;
        this.nestedPairRecord = nestedPairRecord;
        this.compositeRecord = compositeRecord;
        this.fourteenStringRecord = fourteenStringRecord;
    }
}
