/*
 * Accepts events of any type through a single post method.
 */
package app.sink;

public interface EventSink {
    void post(Object event);
}
