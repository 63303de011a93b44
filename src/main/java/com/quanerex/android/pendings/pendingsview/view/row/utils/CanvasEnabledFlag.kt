/*
 * Reads the remote feature flag that turns on canvas rendering for pending item rows, passing
 * false as the default; callers invoke the object itself as a function.
 */
package com.quanerex.android.pendings.pendingsview.view.row.utils

import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

internal object CanvasEnabledFlag : () -> Boolean {

    const val PENDING_ITEM_CANVAS_ENABLED_FLAG = "mp_home_pending_item_canvas_enabled"
    const val DEFAULT_PENDING_ITEM_CANVAS_ENABLED_VALUE = false

    override fun invoke(): Boolean {
        return FeatureFlagChecker.isFeatureEnabled(
            PENDING_ITEM_CANVAS_ENABLED_FLAG,
            DEFAULT_PENDING_ITEM_CANVAS_ENABLED_VALUE
        )
    }
}
