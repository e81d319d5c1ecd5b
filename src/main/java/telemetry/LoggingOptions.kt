/*
 * Holds a single tag string given at construction and has no behavior.
 */
package telemetry

class LoggingOptions(val tag: String)
