package platform

import android.telephony.PhoneStateListener
import m4.r_2

class ChannelPhoneStateListener(private val channel: r_2) : PhoneStateListener() {
    override fun onCallStateChanged(state: Int, phoneNumber: String?) {
        channel.a("onCallStateChanged", mapOf("state" to state, "phoneNumber" to phoneNumber), null)
    }
}
