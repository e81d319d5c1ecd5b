/*
 * An immutable record of six ints, a boolean and a string; NestedPairRecord holds two.
 */
package app.parcel;

public final class IntFlagsRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(13);
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final int fourthInt;
    public final int fifthInt;
    public final int sixthInt;
    public final boolean booleanValue;
    public final String stringValue;

    /**
     * Each argument is stored unchecked. The six ints share one type, so the caller must keep
     * their order right.
     */
    public IntFlagsRecord(int firstInt, int secondInt, int thirdInt, int fourthInt, int fifthInt, int sixthInt, boolean booleanValue, String stringValue) {
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.thirdInt = thirdInt;
        this.fourthInt = fourthInt;
        this.fifthInt = fifthInt;
        this.sixthInt = sixthInt;
        this.booleanValue = booleanValue;
        this.stringValue = stringValue;
    }
}
