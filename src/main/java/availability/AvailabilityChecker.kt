/*
 * Singleton; @JvmField exposes its only instance to Java as a static INSTANCE field.
 */
package availability

class AvailabilityChecker private constructor() {
    companion object {
        @JvmField
        val INSTANCE = AvailabilityChecker()
    }
}
