/*
 * Has the same shape as StringPairWrapper, with two final strings set once by the constructor, but
 * its CREATOR is given 23.
 */
package app.parcel;

public final class StringPairWrapperAlt {
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(23);
    public final String firstString;
    public final String secondString;

    public StringPairWrapperAlt(String firstString, String secondString) {
        this.firstString = firstString;
        this.secondString = secondString;
    }
}
