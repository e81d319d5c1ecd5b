/*
 * Equality comes from the uid and window sequence; withPeriodUid keeps the sequence number but
 * swaps the uid.
 */
package source

data class PeriodId(val periodUid: Any, val windowSequenceNumber: Long) {
    fun withPeriodUid(newPeriodUid: Any): PeriodId = copy(periodUid = newPeriodUid)
}
