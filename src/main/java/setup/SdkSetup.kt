/*
 * An initialization flag that is set under a lock and is volatile, so any thread can read it
 * without locking.
 */
package setup

object SdkSetup {
    @Volatile
    var initialized = false
        private set

    @Synchronized
    fun ensureInitialized() {
        initialized = true
    }
}
