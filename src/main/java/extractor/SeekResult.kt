package extractor

// type -1 overestimated, 0 found, -2 underestimated, -3 no match.
class SeekResult(val type: Int, val timestamp: Long, val position: Long) {
    companion object {
        val NO_MATCH = SeekResult(-3, -9223372036854775807L, -1)
    }
}
