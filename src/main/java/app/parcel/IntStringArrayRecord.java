/*
 * A mutable int and string array; SequenceRecord holds arrays of it.
 */
package app.parcel;

public final class IntStringArrayRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(9);
    public int intValue;
    public String[] strings;
}
