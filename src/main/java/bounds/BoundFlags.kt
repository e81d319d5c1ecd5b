package bounds

// flags holds four 3-bit groups of accepted comparisons (1 greater, 2 equal, 4 less); a 0 group accepts anything.
class BoundFlags {
    var flags = 0
    var parentStart = 0
    var parentEnd = 0
    var childStart = 0
    var childEnd = 0

    fun boundsMatch(): Boolean = accepts(0, childStart, parentStart) && accepts(4, childStart, parentEnd) &&
        accepts(8, childEnd, parentStart) && accepts(12, childEnd, parentEnd)

    private fun accepts(shift: Int, value: Int, bound: Int): Boolean {
        val group = (flags shr shift) and 7
        val result = if (value > bound) 1 else if (value == bound) 2 else 4
        return group == 0 || group and result != 0
    }
}
