/*
 * An immutable record of one int and three strings, held in CompositeRecord's array and in
 * ManyFieldRecord.
 */
package app.parcel;

public final class IdStringRecord {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(17);
    public final int intValue;
    public final String firstString;
    public final String secondString;
    public final String thirdString;

    /**
     * Nothing is checked, so null strings stay null.
     */
    public IdStringRecord(int intValue, String firstString, String secondString, String thirdString) {
        this.intValue = intValue;
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
    }
}
