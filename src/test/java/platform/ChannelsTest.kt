/*
 * Tests the platform channels MainActivity serves: text to speech, wake lock, permission checks,
 * shared text, call state and device info. Each test launches the activity, plays the Dart side
 * through dart(), and checks the reply and the effect Robolectric's shadows record.
 */
package platform

import android.Manifest.permission.*
import android.content.Intent
import android.content.pm.FeatureInfo
import android.os.Build
import android.telephony.TelephonyManager.*
import android.util.DisplayMetrics
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import com.zalsalor.qread.*
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class ChannelsTest {
    @Before fun before() = resetApp()

    @Test fun tts() {
        launch()
        // speak replies success(null) and hands the text to TextToSpeech.
        assertEquals("success(null)", dart("tts_channel", "speak", mapOf("text" to "hello")).toString())
        val t = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        assertEquals("hello", t.lastSpokenText)
        dart("tts_channel", "stop")
        assertTrue(t.isStopped)
        // A speak call without a text argument replies with an error.
        assertNotNull(dart("tts_channel", "speak").errorCode)
    }

    @Test fun wakeLock() {
        val w = launch().get().window
        assertEquals("success(null)", dart("wake_lock", "enable").toString())
        // enable sets FLAG_KEEP_SCREEN_ON on the window and disable clears it.
        assertEquals(FLAG_KEEP_SCREEN_ON, w.attributes.flags and FLAG_KEEP_SCREEN_ON)
        dart("wake_lock", "disable")
        assertEquals(0, w.attributes.flags and FLAG_KEEP_SCREEN_ON)
    }

    @Test fun system() {
        val a = launch(null, *MainActivity.requiredPermissions, POST_NOTIFICATIONS).get()
        // Launched with every permission, then READ_CALL_LOG is taken back, so both calls reply
        // false.
        shadowOf(app).denyPermissions(READ_CALL_LOG)
        assertEquals(listOf(false, false), listOf(dart("system", "hasPermissions").value, dart("system", "requestPermissions").value))
        // The request asks only for the one missing permission, with code 123.
        shadowOf(a).nextStartedActivityForResult.run { assertEquals(123, requestCode); assertEquals(listOf(READ_CALL_LOG), names(intent)) }
        shadowOf(app).grantPermissions(READ_CALL_LOG)
        assertEquals(listOf(true, true), listOf(dart("system", "hasPermissions").value, dart("system", "requestPermissions").value))
        // Two idle reports reach Dart, one more than a launch alone sends.
        assertEquals(listOf(call(0, null), call(0, null)), MethodChannel.toDart)
    }

    @Test fun sharedText() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage(app.packageName)
        // Within the package, a text/plain SEND intent resolves only to MainActivity.
        assertEquals(listOf(MainActivity::class.java.name), app.packageManager.queryIntentActivities(send, 0).map { it.activityInfo.name })
        launch(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hi"))
        val s = "app.channel.shared.data"
        assertEquals("hi", dart(s, "getSharedText").value)
        // Shared text is handed out once; the second call and a launch without EXTRA_TEXT both
        // reply null.
        assertEquals("success(null)", dart(s, "getSharedText").toString())
        launch()
        assertEquals("success(null)", dart(s, "getSharedText").toString())
    }

    @Test fun callState() {
        val c = launch(null, *MainActivity.requiredPermissions)
        val tm = shadowOf(c.get().telephonyManager)
        tm.setCallState(CALL_STATE_RINGING, "555")
        c.get().startPhoneStateListener()
        tm.setCallState(CALL_STATE_OFFHOOK, null)
        c.destroy()
        tm.setCallState(CALL_STATE_IDLE, null)
        // A second startPhoneStateListener replays the current ringing state with its number, but
        // the later OFFHOOK arrives only once. After destroy, the IDLE change is not sent.
        assertEquals(listOf(call(0, null), call(1, "555"), call(1, "555"), call(2, null)), MethodChannel.toDart)
    }

    @Test fun deviceInfo() {
        shadowOf(app.packageManager).addSystemAvailableFeature(FeatureInfo().apply { name = "x.feature" })
        val a = launch().get()
        val d = "dev.fluttercommunity.plus/device_info"
        val i = dart(d, "getDeviceInfo").value as Map<*, *>
        // The expected SDK level is 35. isPhysicalDevice is true with the default fingerprint.
        assertEquals(listOf(Build.BOARD, Build.BRAND, Build.MODEL, Build.MANUFACTURER, 35, Build.SUPPORTED_ABIS.toList(), true),
            listOf(i["board"], i["brand"], i["model"], i["manufacturer"], (i["version"] as Map<*, *>)["sdkInt"], i["supportedAbis"], i["isPhysicalDevice"]))
        assertTrue((i["systemFeatures"] as List<*>).contains("x.feature"))
        val m = DisplayMetrics().also { a.windowManager.defaultDisplay.getRealMetrics(it) }
        val dm = i["displayMetrics"] as Map<*, *>
        // The display size is reported in pixels as doubles, taken from the real display metrics.
        assertEquals(listOf(m.widthPixels.toDouble(), m.heightPixels.toDouble()), listOf(dm["widthPx"], dm["heightPx"]))
        // Only the key is required; its value is not checked.
        assertTrue(i.containsKey("serialNumber"))
        ShadowBuild.setFingerprint("generic/sdk")
        // A "generic/sdk" fingerprint makes the device report as not physical.
        assertEquals(false, (dart(d, "getDeviceInfo").value as Map<*, *>)["isPhysicalDevice"])
        assertEquals("notImplemented", dart(d, "getBatteryInfo").toString())
    }
}
