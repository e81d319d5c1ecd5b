/*
 * Accepts one SurfaceResult through a single accept method.
 */
package consumers

interface ResultConsumer {
    fun accept(result: app.media.SurfaceResult)
}
