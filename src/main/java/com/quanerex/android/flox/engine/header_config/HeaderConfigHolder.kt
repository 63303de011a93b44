package com.quanerex.android.flox.engine.header_config

/**
 * The header style of the next Andes header screen (transparent look): set by the render that
 * opens the screen, read by the screen when it builds its header.
 */
object HeaderConfigHolder {
    @JvmField
    var style: StandardHeaderStyle? = null
}
