/*
 * An immutable record of fourteen strings, each set once by the constructor; because the fields
 * are public and final, readers access them directly and no setter exists.
 */
package app.parcel;

public final class FourteenStringRecord {
    /**
     * One static creator instance, shared by the class and built when the class is initialized.
     */
    public static final SwitchingParcelCreator CREATOR = new SwitchingParcelCreator(16);
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;
    public final String fifthString;
    public final String sixthString;
    public final String seventhString;
    public final String eighthString;
    public final String ninthString;
    public final String tenthString;
    public final String eleventhString;
    public final String twelfthString;
    public final String thirteenthString;
    public final String fourteenthString;

    /**
     * Arguments are stored in the order given with no checks, so nulls pass through. Since all
     * fourteen share one type, swapping two still compiles and puts the values in the wrong
     * fields.
     */
    public FourteenStringRecord(String firstString, String secondString, String thirdString, String fourthString, String fifthString, String sixthString, String seventhString, String eighthString, String ninthString, String tenthString, String eleventhString, String twelfthString, String thirteenthString, String fourteenthString) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.fifthString = fifthString;
        this.sixthString = sixthString;
        this.seventhString = seventhString;
        this.eighthString = eighthString;
        this.ninthString = ninthString;
        this.tenthString = tenthString;
        this.eleventhString = eleventhString;
        this.twelfthString = twelfthString;
        this.thirteenthString = thirteenthString;
        this.fourteenthString = fourteenthString;
    }
}
