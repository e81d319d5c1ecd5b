/*
 * A mutable int and boolean, 0 and false until set.
 */
package app.parcel;

public final class IntBooleanRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(7);
    public int intValue;
    public boolean booleanValue;
}
