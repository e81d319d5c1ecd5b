/*
 * One suspending step that may emit values to a StreamCollector.
 */
package startup

import flows.StreamCollector

interface StartAction {
    suspend fun run(collector: StreamCollector)
}
