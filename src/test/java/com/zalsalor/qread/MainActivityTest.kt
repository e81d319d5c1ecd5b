/*
 * Tests MainActivity start-up, its permission requests and volume keys. It also defines the
 * top-level helpers the other app tests share. Phone permissions are requested with code 123, and
 * the notification request with code 0 comes only after the phone result. Once the phone
 * permissions are granted, the call-state listener starts and sends the idle state to Dart.
 */
package com.zalsalor.qread

import android.Manifest.permission.*
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.KeyEvent.*
import android.view.WindowManager.LayoutParams.*
import io.flutter.plugin.common.Reply
import io.flutter.plugin.common.MethodChannel
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// Shared by the app area's tests.
val app get() = RuntimeEnvironment.getApplication()

/**
 * Resets the channel registry and the static flags and engine holder, which persist across tests
 * in the same process.
 */
fun resetApp() {
    MethodChannel.reset(); MainActivity.created = false; ImportActivity.dataFetched = false
    EngineHolder.engine = null; EngineHolder.pluginsRegistered = false
}

/**
 * Grants the permissions before setup(), so onCreate already sees them.
 */
fun launch(intent: Intent? = null, vararg granted: String) =
    Robolectric.buildActivity(MainActivity::class.java, intent).also { shadowOf(app).grantPermissions(*granted) }.setup()

// Plays the Dart side; every call gets exactly one reply.
fun dart(channel: String, method: String?, args: Any? = null): Reply =
    MethodChannel.fromDart(channel, method, args).also { assertEquals(1, it.count) }

/**
 * Permission names from the request intent that Robolectric records for requestPermissions.
 */
fun names(i: Intent) = i.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!.toList()

/**
 * The expected toDart entry for a call-state change: channel, method and an arguments map.
 */
fun call(state: Int, number: String?) = listOf("phone_state_channel", "onCallStateChanged", mapOf("state" to state, "phoneNumber" to number))

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Before fun before() = resetApp()

    @Test fun start() {
        // Only READ_PHONE_STATE is granted, which leaves the two permissions in missing to be
        // requested.
        val a = launch(null, READ_PHONE_STATE).get()
        assertTrue(MainActivity.created)
        assertNotNull(EngineHolder.engine)
        for ((ch, m) in listOf("volume_button_channel" to "disableVolumeKeys", "tts_channel" to "stop",
                "wake_lock" to "disable", "system" to "hasPermissions", "app.channel.shared.data" to "getSharedText"))
            assertFalse(ch, dart(ch, m).notImplemented)
        val w = a.window
        // The system bars are transparent: both colors are 0, the translucent flags are cleared
        // and the activity draws the bar backgrounds.
        assertEquals(listOf(0, 0, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS), listOf(w.statusBarColor, w.navigationBarColor,
            w.attributes.flags and (FLAG_TRANSLUCENT_STATUS or FLAG_TRANSLUCENT_NAVIGATION or FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)))
        val s = shadowOf(a)
        val missing = arrayOf(READ_CALL_LOG, READ_PHONE_NUMBERS)
        val asked = s.nextStartedActivityForResult.apply { assertEquals(123, requestCode); assertEquals(missing.toList(), names(intent)) }
        // One request at a time: the notification request follows the phone result.
        s.receiveResult(asked.intent, Activity.RESULT_OK, Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", missing)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(0, -1)))
        s.nextStartedActivityForResult.run { assertEquals(0, requestCode); assertEquals(listOf(POST_NOTIFICATIONS), names(intent)) }
        // The result from the permission dialog includes a denial (-1), so nothing has been sent
        // to Dart yet.
        assertEquals(listOf<Any>(), MethodChannel.toDart)
        a.onRequestPermissionsResult(123, missing, intArrayOf(0, 0))
        // With both permissions granted, the listener starts and reports the current state 0 with
        // no number.
        assertEquals(listOf(call(0, null)), MethodChannel.toDart)
        // Granted beforehand: only the notification request, and the listener starts at once.
        val b = launch(null, *missing).get()
        assertEquals(0, shadowOf(b).nextStartedActivityForResult.requestCode)
        assertNull(shadowOf(b).nextStartedActivityForResult)
        // The new activity's listener adds a second idle report.
        assertEquals(listOf(call(0, null), call(0, null)), MethodChannel.toDart)
    }

    @Test fun volumeKeys() {
        val a = launch().get()
        fun key(k: Int) = a.onKeyDown(k, KeyEvent(ACTION_DOWN, k))
        // Until enabled, a volume key is not consumed.
        assertFalse(key(KEYCODE_VOLUME_UP))
        dart("volume_button_channel", "enableVolumeKeys")
        assertEquals(listOf(true, true, false), listOf(key(KEYCODE_VOLUME_UP), key(KEYCODE_VOLUME_DOWN), key(KEYCODE_A)))
        val pressed = listOf("volume_button_channel", "volumeButtonPressed")
        // Up sends true and down sends false; KEYCODE_A is not consumed and sends nothing.
        assertEquals(listOf(pressed + true, pressed + false), MethodChannel.toDart)
        dart("volume_button_channel", "disableVolumeKeys")
        assertFalse(key(KEYCODE_VOLUME_DOWN))
        // After disabling, a key press sends nothing new.
        assertEquals(2, MethodChannel.toDart.size)
    }
}
