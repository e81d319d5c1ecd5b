/*
 * Holds two final strings that only the constructor sets, so an instance never changes after
 * creation; its CREATOR is given 21.
 */
package app.parcel;

public final class StringPairWrapper {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(21);
    public final String firstString;
    public final String secondString;

    public StringPairWrapper(String firstString, String secondString) {
        this.firstString = firstString;
        this.secondString = secondString;
    }
}
