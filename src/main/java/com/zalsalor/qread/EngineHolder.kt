package com.zalsalor.qread

import d4.b_2

object EngineHolder {
    var pluginsRegistered = false
    var engine: b_2? = null
}
