/*
 * An immutable int with a string array; the array is kept by reference, not copied.
 */
package app.parcel;

public final class IntStringArrayWrapper {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(10);
    public final int intValue;
    public final String[] strings;

    public IntStringArrayWrapper(int intValue, String[] strings) {
        this.intValue = intValue;
        this.strings = strings;
    }
}
