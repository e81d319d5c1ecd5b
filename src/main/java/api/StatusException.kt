/*
 * An exception that carries a Status and sets no message.
 */
package api

import com.google.android.gms.common.api.Status

class StatusException(val status: Status) : Exception()
