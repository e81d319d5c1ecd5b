/*
 * Holds a mode, a SparseArray of readers keyed by pid, and a count of PMTs still to be read.
 */
package ts

import android.util.SparseArray

class TransportExtractor(val mode: Int) {
    val readers = SparseArray<Any?>()
    var remainingPmts = 0
}
