// Stand-in for the Flutter embedding's MethodChannel.Result; records what the native side replied.
package io.flutter.plugin.common

import app.channel.ChannelReply

class Reply : ChannelReply {
    @JvmField var value: Any? = null
    @JvmField var errorCode: String? = null
    @JvmField var errorMessage: String? = null
    @JvmField var errorDetails: Any? = null
    @JvmField var notImplemented = false
    @JvmField var count = 0

    override fun success(result: Any?) {
        // Repeat replies are counted here; Flutter throws on a second reply.
        count++
        value = result
    }

    override fun error(code: String?, message: String?, details: Any?) {
        count++
        errorCode = code
        errorMessage = message
        errorDetails = details
    }

    override fun notImplemented() {
        count++
        notImplemented = true
    }

    override fun toString() = when {
        notImplemented -> "notImplemented"
        errorCode != null -> "error($errorCode, $errorMessage)"
        count == 0 -> "no reply"
        else -> "success($value)"
    }
}
