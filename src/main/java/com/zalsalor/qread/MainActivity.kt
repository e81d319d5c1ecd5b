/*
 * Hosts the Flutter UI and connects it to Android window, key, permission and telephony features.
 * configureFlutterEngine saves the engine in EngineHolder and gives each of five method channels
 * its own ChannelHandler built on this activity. It keeps the volume channel so onKeyDown can
 * forward volume presses while volumeKeysEnabled is true. onCreate makes the system bars
 * transparent, applies the Samsung bar adjustment and checks phone permissions. Once those
 * permissions are granted, startPhoneStateListener registers a call-state listener on a separate
 * channel, and onDestroy removes it. The notification permission is requested only after the phone
 * request is settled.
 */
package com.zalsalor.qread

import platform.AppPlugin
import platform.ChannelHandler
import platform.ChannelPhoneStateListener
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import android.util.Log
import android.view.KeyEvent
import android.view.WindowManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.GeneratedPluginRegistrant

class MainActivity : FlutterActivity() {
    /**
     * Assigned in configureFlutterEngine and read by onKeyDown only while volumeKeysEnabled is
     * true, so it is set before any volume key is forwarded.
     */
    lateinit var listeningchannel: MethodChannel
    /**
     * False by default, so volume keys keep their normal system behaviour. Nothing in this class
     * sets it to true.
     */
    var volumeKeysEnabled = false
    /**
     * Kept together with phoneStateListener so that onDestroy and a repeat call of
     * startPhoneStateListener can unregister the current listener.
     */
    var telephonyManager: TelephonyManager? = null
    var phoneStateListener: ChannelPhoneStateListener? = null

    companion object {
        /**
         * Set to true at the end of onCreate and never reset in this class.
         */
        @JvmField
        var created : Boolean = false

        @JvmField
        val requiredPermissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG,
                Manifest.permission.READ_PHONE_NUMBERS
            )
        } else {
            arrayOf(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_CALL_LOG
            )
        }
    }
        
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        EngineHolder.engine = flutterEngine
        // Skips the generated registration when EngineHolder.pluginsRegistered is already true.
        // The flag is not set here.
        if(!EngineHolder.pluginsRegistered) GeneratedPluginRegistrant.registerWith(flutterEngine)

        flutterEngine.plugins.add(AppPlugin())

        val messenger = flutterEngine.dartExecutor.binaryMessenger

        listeningchannel = MethodChannel(messenger, "volume_button_channel")
        // Each channel gets a separate ChannelHandler on this activity, told apart only by the
        // integer 0 to 4.
        listeningchannel.setMethodCallHandler(ChannelHandler(this, 0))

        MethodChannel(messenger, "tts_channel").setMethodCallHandler(ChannelHandler(this, 1))

        MethodChannel(messenger, "wake_lock").setMethodCallHandler(ChannelHandler(this, 2))

        MethodChannel(messenger, "system").setMethodCallHandler(ChannelHandler(this, 3))

        MethodChannel(messenger, "app.channel.shared.data").setMethodCallHandler(ChannelHandler(this, 4))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ✅ 设置 window 属性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Runs only on API 29 and above, before the window flags below are changed.
            B0.d_2.r(window)
        }

        // Translucent status and navigation flags override the bar colours, so they are cleared
        // before the colours are set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)

        // Bar colour settings take effect only while this flag is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Transparent bars let content show behind them.
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = Color.TRANSPARENT

        applySamsungNavigationBarFix()

        // ✅ 立即检查并请求必要的权限（在 Activity 创建时）
        val permissions = mutableListOf<String>()
        
        // Collects only the permissions not yet granted. For example, on API 33 with
        // READ_PHONE_STATE already granted, the request asks for the other two.
        for (permission in requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission)
            }
        }
        
        // If nothing is missing, the listener starts at once. Otherwise the result arrives in
        // onRequestPermissionsResult under code 123, which starts the listener there.
        if (permissions.isEmpty()) {
            // 所有权限已授予，立即开始监听
            startPhoneStateListener()
        } else {
            // 请求权限
            ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 123)
        }

        // Only one request may be pending: with the phone request out, the notification request
        // follows its result (code 123). Request code 0 is not handled in
        // onRequestPermissionsResult, so the notification result has no follow-up.
        if (permissions.isEmpty() && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) 
            != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                0
            )
        }
        
        created = true
    }
    
    /**
     * Unregisters by listening with LISTEN_NONE. Any exception is logged rather than thrown, so
     * super.onDestroy always runs.
     */
    override fun onDestroy() {
        // ✅ 清理电话状态监听器
        try {
            telephonyManager?.let { manager ->
                phoneStateListener?.let { listener ->
                    manager.listen(listener, PhoneStateListener.LISTEN_NONE)
                    Log.d("MainActivity", "电话状态监听器已移除")
                }
            }
        } catch (e: Exception) {
            Log.e("MainActivity", "移除电话状态监听器失败: ${e.message}")
        }
        super.onDestroy()
    }

    /**
     * While enabled, volume up sends true and volume down sends false over the volume channel.
     * Returning true consumes the event, so the system volume does not change. All other keys pass
     * through.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (!volumeKeysEnabled) {
            return super.onKeyDown(keyCode, event)
        }
        
        return when (keyCode) {
            KeyEvent.KEYCODE_VOLUME_UP -> {
                // ✅ 使用 invokeMethod 调用 Flutter 方法
                listeningchannel.invokeMethod("volumeButtonPressed", true, null)
                true
            }
            KeyEvent.KEYCODE_VOLUME_DOWN -> {
                listeningchannel.invokeMethod("volumeButtonPressed", false, null)
                true
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Only code 123 is acted on. If any phone permission was denied, no listener is started.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 123) {
            if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) {
                Log.e("MainActivity", "电话状态权限被拒绝")
            } else {
                // 权限已授予，启动监听
                startPhoneStateListener()
            }
            // The notification request follows the phone result whether it was granted or denied.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
            }
        }
    }

    /**
     * Each time focus returns, the Samsung adjustment runs again 300 ms later, posted on the decor
     * view so it runs on the UI thread.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            window.decorView.postDelayed({
                applySamsungNavigationBarFix()
            }, 300)
        }
    }

    fun applySamsungNavigationBarFix() {
        // Both sides are lowercased with Locale.ROOT, so the comparison does not depend on the
        // device language. Non-Samsung devices return at once.
        if ("samsung".lowercase(java.util.Locale.ROOT) != Build.MANUFACTURER.lowercase(java.util.Locale.ROOT)) return
        
        // The two blocks are independent try blocks, so a failure in the first does not skip the
        // second.
        try {
            val attrs = window.attributes
            val attrClass = attrs.javaClass
            
            // If any of these fields is missing, the exception skips the rest of the block,
            // including the reassignment of window.attributes.
            val field1 = attrClass.getDeclaredField("semAddNavigationBar")
            field1.isAccessible = true
            field1.set(attrs, false)
            
            val field2 = attrClass.getDeclaredField("semSetNavigationBarBackgroundEffect")
            field2.isAccessible = true
            field2.set(attrs, 0)
            
            val field3 = attrClass.getDeclaredField("semNavigationBarBackgroundBlurRadius")
            field3.isAccessible = true
            field3.set(attrs, 0)

            // Assigning the attributes back is what applies the changed fields to the window.
            window.attributes = attrs
        } catch (e: Exception) {
            Log.e("SamsungFix", "Reflection failed: ${e.localizedMessage}")
        }
            
        try {
            val decorView = window.decorView
            val controller: WindowInsetsControllerCompat?
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                // API 30 以下沿 Context 链查找 Activity 的 Window
                var context: Context? = decorView.context
                var found: WindowInsetsControllerCompat? = null
                // Walks baseContext links up to the first Activity. found stays null if no
                // Activity is reached or that Activity has no window.
                while (context is ContextWrapper) {
                    if (context is Activity) {
                        val activityWindow = context.window
                        if (activityWindow != null) {
                            found = WindowInsetsControllerCompat()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                                WindowInsetsControllerCompat.Impl35(activityWindow.insetsController).window = activityWindow
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                WindowInsetsControllerCompat.Impl30(activityWindow.insetsController).window = activityWindow
                            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                WindowInsetsControllerCompat.Impl26(activityWindow)
                            } else {
                                WindowInsetsControllerCompat.Impl23(activityWindow)
                            }
                        }
                        // Stops at the first Activity even when its window is null.
                        break
                    }
                    context = context.baseContext
                }
                controller = found
            } else {
                // On API 30 and above the controller comes directly from the decor view.
                controller = ViewCompat.getWindowInsetsController(decorView)
            }
            
            if (controller != null) {
                // The method is looked up by name with (int, boolean). If it does not exist, the
                // exception is caught and only the GestureBar error is logged.
                val method = WindowInsetsControllerCompat::class.java.getMethod(
                    "setNavigationBarBackground", 
                    Int::class.java, 
                    Boolean::class.java
                )
                method.invoke(controller, 0, true)
            }
        } catch (e: Exception) {
            Log.e("GestureBar", "Samsung handle reflection failed")
        }
    }
    
    fun startPhoneStateListener() {
        // 从保存的 FlutterEngine 获取 messenger
        val messenger = EngineHolder.engine?.dartExecutor?.binaryMessenger ?: return
        // A new channel object is created on each call, using the same channel name.
        val channel = MethodChannel(messenger, "phone_state_channel")
        
        try {
            telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            // 先以 LISTEN_NONE 注销监听器
            try {
                // Unregisters any earlier listener first, so calls from both onCreate and the
                // permission result leave only one listener registered. A failure here is logged
                // and does not stop the new registration.
                telephonyManager!!.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
            } catch (e: Exception) {
                Log.e("MainActivity", "移除旧监听器失败: ${e.message}")
            }

            // The new listener is given the phone_state_channel created above.
            phoneStateListener = ChannelPhoneStateListener(channel)

            // 设置新的监听器
            telephonyManager?.listen(
                phoneStateListener,
                PhoneStateListener.LISTEN_CALL_STATE
            )

            Log.d("MainActivity", "电话状态监听器设置成功")
        } catch (e: SecurityException) {
            Log.e("MainActivity", "无法监听电话状态: ${e.message}")
        } catch (e: Exception) {
            Log.e("MainActivity", "设置电话状态监听器失败: ${e.message}")
        }
    }
}
