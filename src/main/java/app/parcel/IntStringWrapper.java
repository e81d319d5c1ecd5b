/*
 * An immutable int and string; CompositeRecord keeps an array of them, and ManyFieldRecord keeps
 * one.
 */
package app.parcel;

public final class IntStringWrapper {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(20);
    public final int intValue;
    public final String stringValue;

    public IntStringWrapper(int intValue, String stringValue) {
        this.intValue = intValue;
        this.stringValue = stringValue;
    }
}
