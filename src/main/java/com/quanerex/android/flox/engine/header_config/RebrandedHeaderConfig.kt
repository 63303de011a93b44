package com.quanerex.android.flox.engine.header_config

import com.quanerex.android.flox.engine.flox_models.StandardHeader

/**
 * The rebranded transparent header of a screen about to open: the brick's header and its tint.
 */
class RebrandedHeaderConfig(val header: StandardHeader?, val tintColor: Int?) {
    fun toHeaderConfig(): HeaderConfig? = header?.let { HeaderConfig(it, tintColor) }
}

/**
 * Hands the rebranded header of the screen about to open to [AndesHeaderConfigStore].
 */
object RebrandedHeaderConfigHolder {
    var config: RebrandedHeaderConfig? = null
        set(value) {
            field = value
            AndesHeaderConfigStore.config = value?.toHeaderConfig()
        }
}
