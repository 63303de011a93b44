/*
 * Runs a context capture action for the activity, tagged "fab" with the given pattern and origin.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab

import android.app.Activity
import com.quanerex.android.maxwell_integrations.components.mobileactions.context.action.CaptureContextAction
import com.quanerex.android.mobile_actions.core.base.ActionClient

/**
 * Captures a screenshot in background with a appropriate timeout based on feature flags.
 */
internal suspend fun MaxwellRiveFABManager.takeScreenshot(activity: Activity, pattern: String, origin: String) {
    // A destroyed or finishing activity is skipped, since its screen is going away.
    if (activity.isDestroyed || activity.isFinishing) return
    // For example, extendedTimeout on gives 30,000 ms and off gives 10,000 ms.
    val timeoutMs = if (featureFlags.extendedTimeout) 30_000L else 10_000L
    val action = CaptureContextAction("fab", pattern, origin, timeoutMs)
    action.execute(ActionClient(activity, false))
}
