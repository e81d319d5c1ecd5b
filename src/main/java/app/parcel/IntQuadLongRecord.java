/*
 * An immutable record of four ints and a long, each fixed by the constructor.
 */
package app.parcel;

public final class IntQuadLongRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(8);
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final int fourthInt;
    public final long longValue;

    /**
     * The long comes last; no value is validated or range-checked.
     */
    public IntQuadLongRecord(int firstInt, int secondInt, int thirdInt, int fourthInt, long longValue) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.longValue = longValue;
    }
}
