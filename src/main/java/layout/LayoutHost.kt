/*
 * Reports the parent's bounds, children by index, and each child's start and end positions.
 */
package layout

import android.view.View

interface LayoutHost {
    fun parentStart(): Int
    fun parentEnd(): Int
    fun childAt(index: Int): View
    fun childStart(child: View): Int
    fun childEnd(child: View): Int
}
