package com.quanerex.android.flox.engine.header_config

/**
 * The header of the next Andes header screen (rebranded look): set by the render that opens the
 * screen, read by the screen when it builds its header.
 */
object AndesHeaderConfigStore {
    @JvmField
    var config: HeaderConfig? = null
}
