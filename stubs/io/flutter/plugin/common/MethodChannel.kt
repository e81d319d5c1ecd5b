// Stand-in for the Flutter embedding's MethodChannel; its companion plays the absent Dart side.
package io.flutter.plugin.common

import app.bridge.BridgeCall
import app.bridge.CallHandler
import app.bridge.CallResult

/**
 * Messenger unused; handlers share one static map.
 */
class MethodChannel(messenger: BinaryMessenger, private val name: String) {
    fun setMethodCallHandler(handler: CallHandler?) {
        if (handler == null) handlers.remove(name) else handlers[name] = handler
    }

    /**
     * Callback ignored here; Flutter passes it the Dart side's reply.
     */
    fun invokeMethod(method: String, arguments: Any?, callback: CallResult?) {
        toDart.add(listOf(name, method, arguments))
    }

    companion object {
        @JvmField val handlers = LinkedHashMap<String, CallHandler>()

        @JvmField val toDart: MutableList<List<Any?>> = ArrayList()

        @JvmStatic @JvmOverloads
        fun fromDart(channel: String, method: String?, arguments: Any? = null): Reply {
            val reply = Reply()
            val handler = handlers[channel]
            if (handler == null) reply.notImplemented() else handler.onMethodCall(BridgeCall(method, arguments), reply)
            return reply
        }

        @JvmStatic fun reset() {
            handlers.clear()
            toDart.clear()
        }
    }
}
