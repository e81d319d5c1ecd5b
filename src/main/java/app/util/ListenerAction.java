package app.util;

// An event that a listener set applies to each of its listeners.
public interface ListenerAction {
    void applyAction(Object listener);
}
