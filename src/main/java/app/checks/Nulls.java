/*
 * Null checks that throw NullPointerException; checkParameter names the parameter in the message,
 * and checkValue gives no message.
 */
package app.checks;

public final class Nulls {
    public static void checkParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter " + name + " is null");
        }
    }

    public static void checkValue(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
