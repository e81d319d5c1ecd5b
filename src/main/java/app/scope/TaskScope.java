/*
 * Holds one mutable released flag, false until a caller sets it.
 */
package app.scope;

public class TaskScope {
    public boolean released;
}
