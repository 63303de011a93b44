package com.quanerex.android.flox.engine.header_config

import com.quanerex.android.flox.engine.flox_models.StandardHeader

/**
 * The transparent header of a screen about to open: the brick's header.
 */
class TransparentHeaderConfig(val header: StandardHeader?) {
    fun toStyle(): StandardHeaderStyle? = header?.let { StandardHeaderStyle(it) }
}

/**
 * Hands the transparent header of the screen about to open to [HeaderConfigHolder].
 */
object TransparentHeaderConfigHolder {
    var config: TransparentHeaderConfig? = null
        set(value) {
            field = value
            HeaderConfigHolder.style = value?.toStyle()
        }
}
