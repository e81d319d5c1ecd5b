/*
 * Tests a candidate object and answers an int.
 */
package app.codec;

public interface CodecFilter {
    int matches(Object candidate);
}
