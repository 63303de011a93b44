package com.quanerex.android.flox.utils

import android.app.Activity
import com.quanerex.android.flox.FloxTransition

/**
 * Applies the screen transition of a flox mode ("push", "present", ...) when a screen is left.
 */
class TransitionConfigurator {

    fun configureExitTransition(mode: String?, activity: Activity) {
        if (!mode.isNullOrEmpty()) {
            FloxTransition.configureExitTransition(mode, activity)
        }
    }

    fun configureEnterTransition(mode: String?, activity: Activity) {
        if (!mode.isNullOrEmpty()) {
            FloxTransition.configureEnterTransition(mode, activity)
        }
    }
}
