/*
 * Holds six mutable ints, a boolean and a string, and a static CREATOR that SwitchingParcelCreator
 * builds from 22.
 */
package app.parcel;

public final class SixIntFlagRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(22);
    public int firstInt;
    public int secondInt;
    public int thirdInt;
    public int fourthInt;
    public int fifthInt;
    public int sixthInt;
    public boolean booleanValue;
    public String stringValue;
}
