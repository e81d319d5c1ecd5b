/*
 * Holds the context, API object, logging options and settings it is built with; API is one shared
 * Any.
 */
package apiclient

import android.content.Context
import api.ClientSettings
import telemetry.LoggingOptions

class ApiClient(val context: Context, val api: Any, val options: LoggingOptions, val settings: ClientSettings) {
    companion object {
        @JvmField
        val API = Any()
    }
}
