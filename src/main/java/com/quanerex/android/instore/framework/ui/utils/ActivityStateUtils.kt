package com.quanerex.android.instore.framework.ui.utils

import androidx.lifecycle.Lifecycle
import com.quanerex.android.instore.scanner.ui.ScannerActivity

/**
 * Helper to inspect / gate work on the [ScannerActivity]'s lifecycle.
 */
object ActivityStateUtils {

    const val DEFAULT_VALUE = 0

    /**
     * Runs [action] only if the activity is still active. Otherwise its a no-op.
     */
    fun runIfActive(activity: ScannerActivity, action: Runnable) {
        // Checked once, before the call; the activity can still start finishing while action runs.
        if (isActive(activity)) {
            action.run()
        }
    }

    /**
     * An activity is considered "active" when it is not finishing / destroyed and its lifecycle is
     * at least in CREATED state.
     */
    fun isActive(activity: ScannerActivity): Boolean =
        !activity.isFinishing && !activity.isDestroyed && activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
}
