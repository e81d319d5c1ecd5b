package common

private const val WRAP = 1L shl 33

// Turns 33-bit 90 kHz clock values into µs plus offsetUs; each value is taken in the wrap closest to the last one.
class ClockAdjuster(val offsetUs: Long) {
    private var last = Long.MIN_VALUE

    fun adjust(value: Long): Long {
        var time = value
        if (last != Long.MIN_VALUE) {
            time += WRAP * Math.floorDiv(last - value + WRAP / 2, WRAP)
        }
        last = time
        return time * 100 / 9 + offsetUs
    }
}
