/*
 * A mutable pair of doubles, both 0.0 until set.
 */
package app.parcel;

public final class DoublePairRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(1);
    public double firstValue;
    public double secondValue;
}
