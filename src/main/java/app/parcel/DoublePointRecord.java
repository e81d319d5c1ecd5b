/*
 * An immutable pair of doubles fixed at construction, unlike DoublePairRecord's settable fields.
 */
package app.parcel;

public final class DoublePointRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(18);
    public final double firstValue;
    public final double secondValue;

    public DoublePointRecord(double firstValue, double secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
