/*
 * Two mutable counters, dropped and rendered, both starting at zero.
 */
package app.render;

public class FrameCounters {
    public int droppedCount;
    public int renderedCount;
}
