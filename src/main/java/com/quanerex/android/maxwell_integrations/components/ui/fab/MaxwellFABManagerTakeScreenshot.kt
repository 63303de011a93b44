/*
 * Runs a context capture action for the FAB with the click's pattern and origin, and skips it when
 * the activity is destroyed or finishing.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import android.app.Activity
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.action.CaptureContextAction
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 * Captures the screen context when the FAB is clicked.
 */
internal class MaxwellFABManagerTakeScreenshot(
    private val activity: Activity,
    private val controller: MaxwellFABManager,
    private val pattern: String,
    private val origin: String,
) {
    suspend operator fun invoke() {
        if (activity.isDestroyed || activity.isFinishing) return
        // The long-timeout flag raises the timeout passed to the action from 10000 to 30000.
        val timeout = if (controller.featureFlags.longScreenshotTimeout) 30000L else 10000L
        CaptureContextAction(
            "fab",
            pattern,
            origin,
            timeout,
        ).execute(ActionClient(activity, false))
    }
}
