/*
 * Forwards each call-state change to Dart as onCallStateChanged with the state int and the phone
 * number, which may be null, and expects no reply.
 */
package platform

import android.telephony.PhoneStateListener
import io.flutter.plugin.common.MethodChannel

class ChannelPhoneStateListener(private val channel: MethodChannel) : PhoneStateListener() {
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        channel.invokeMethod("onCallStateChanged", mapOf("state" to state, "phoneNumber" to phoneNumber), null)
    }
}
