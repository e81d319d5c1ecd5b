/*
 * Answers method calls for one channel group chosen by index. Each branch needs both the matching
 * index and the matching method name, and any other pair replies notImplemented. An instance keeps
 * its own lazily made TextToSpeech and shared-text flag.
 */
package platform

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import android.content.Intent
import android.content.pm.PackageManager
import android.speech.tts.TextToSpeech
import android.view.WindowManager
import app.bridge.BridgeCall
import app.bridge.CallHandler
import app.bridge.CallResult
import app.channel.ChannelReply
import com.zalsalor.qread.MainActivity

// index: 0 volume keys, 1 text to speech, 2 keep screen on, 3 phone permissions, 4 shared text.
class ChannelHandler(private val activity: MainActivity, private val index: Int) : CallHandler {
    private var tts: TextToSpeech? = null
    private var taken = false

    override fun onMethodCall(call: BridgeCall, result: CallResult) {
        // The result must be a ChannelReply; any other CallResult makes the cast throw
        // ClassCastException.
        val reply = result as ChannelReply
        val method = call.name
        when {
            index == 0 && (method == "enableVolumeKeys" || method == "disableVolumeKeys") -> {
                activity.volumeKeysEnabled = method == "enableVolumeKeys"
                reply.success(null)
            }
            index == 1 && method == "speak" -> {
                // A missing or non-string text replies with error NO_TEXT and returns without
                // touching TextToSpeech.
                val text = call.argument("text") as? String ?: return reply.error("NO_TEXT", "speak needs a text", null)
                // The engine is created on the first speak and reused afterwards; the empty lambda
                // ignores the init status.
                val speech = tts ?: TextToSpeech(activity) {}.also { tts = it }
                // QUEUE_FLUSH drops any speech still queued before speaking this text.
                speech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "speak")
                reply.success(null)
            }
            index == 1 && method == "stop" -> {
                // There is nothing to stop before the first speak, because tts is still null then.
                tts?.stop()
                reply.success(null)
            }
            index == 2 && method == "enable" -> {
                activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                reply.success(null)
            }
            index == 2 && method == "disable" -> {
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                reply.success(null)
            }
            index == 3 && method == "hasPermissions" -> reply.success(missingPermissions().isEmpty())
            index == 3 && method == "requestPermissions" -> {
                val missing = missingPermissions()
                // The phone state listener starts at once only when nothing is missing; otherwise
                // the system is asked, with request code 123.
                if (missing.isEmpty()) activity.startPhoneStateListener() else ActivityCompat.requestPermissions(activity, missing, 123)
                // Replies true only when everything was already granted; false means a request
                // went out, not that it was denied.
                reply.success(missing.isEmpty())
            }
            index == 4 && method == "getSharedText" -> {
                val intent = activity.intent
                val shared = !taken && intent.action == Intent.ACTION_SEND && intent.type == "text/plain"
                // Set even when nothing was shared, so only the first call can return text and
                // later calls reply null.
                taken = true
                reply.success(if (shared) intent.getStringExtra(Intent.EXTRA_TEXT) else null)
            }
            else -> reply.notImplemented()
        }
    }

    /**
     * Keeps the required permissions that are not yet granted, as the array that
     * requestPermissions takes.
     */
    private fun missingPermissions() = MainActivity.requiredPermissions
        .filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }.toTypedArray()
}
