/*
 * Accepts one value of any type, which may be null.
 */
package common

interface Sink {
    fun accept(value: Any?)
}
