/*
 * A process-wide object keeping one nullable FlutterEngine and a pluginsRegistered flag that
 * starts false.
 */
package com.zalsalor.qread

import io.flutter.embedding.engine.FlutterEngine

object EngineHolder {
    var pluginsRegistered = false
    var engine: FlutterEngine? = null
}
