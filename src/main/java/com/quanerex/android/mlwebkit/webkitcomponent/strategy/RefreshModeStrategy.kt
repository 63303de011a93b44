/*
 * Accepts a refresh mode from web args and passes it to the linker as its subtitle. Only none or
 * pull succeed; any other shape or value answers the callback with one fixed error message.
 */
package com.quanerex.android.mlwebkit.webkitcomponent.strategy

import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.LandingStrategyLinker
import com.quanerex.android.mlwebkit.webkitcomponent.interfaces.ResultCallback

/**
 * This event is used to set the refresh mode of container.
 * Support pull or none modes.
 *
 */
class RefreshModeStrategy : LandingStrategy {

    /**
     * Records the last string mode received, even one that is then rejected.
     */
    private var refreshMode: String? = null

    override fun handle(linker: LandingStrategyLinker, args: Any, callback: ResultCallback) {
        if (args is Map<*, *>) {
            val mode = args[REFRESH_MODE_KEY]
            if (mode is String) {
                refreshMode = mode
                // For example, {refresh_mode: push} is stored but fails here and falls through to
                // the error.
                val isHandledMode = mode == NONE_MODE_VALUE || mode == PULL_MODE_VALUE
                if (isHandledMode) {
                    // The callback is answered before the linker is updated.
                    callback.onResult("Success", null)
                    linker.setSubtitle(mode)
                    return
                }
            }
        }
        callback.onResult(null, "The '$REFRESH_MODE_KEY' value must be '$NONE_MODE_VALUE' or '$PULL_MODE_VALUE'.")
    }

    private companion object {
        const val REFRESH_MODE_KEY = "refresh_mode"
        const val NONE_MODE_VALUE = "none"
        const val PULL_MODE_VALUE = "pull"
    }
}
