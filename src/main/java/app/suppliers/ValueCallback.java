/*
 * Receives one value of any type through its forward method.
 */
package app.suppliers;

public interface ValueCallback {
    void forward(Object value);
}
