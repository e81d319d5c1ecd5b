/*
 * Has no fields, and its private constructor is called only for DEFAULT.
 */
package api

class ClientSettings private constructor() {
    companion object {
        @JvmField
        val DEFAULT = ClientSettings()
    }
}
