/*
 * Requests a screenshot capture from a live activity by running MaxwellCaptureContextMobileActions
 * through a fresh ActionClient, skipping activities that are finishing or destroyed.
 */
package com.quanerex.android.maxwell_integrations.components.fab.core

import android.app.Activity
import com.quanerex.android.maxwell_integrations.components.maxwellcontext.mobileactions.MaxwellCaptureContextMobileActions
import com.quanerex.android.mobile_actions.core.base.ActionClient

internal suspend fun captureFabScreenshot(activity: Activity) {
    if (activity.isDestroyed || activity.isFinishing) return
    val action = MaxwellCaptureContextMobileActions()
    val mobileActionsContext = ActionClient(activity, false)
    action.execute(mobileActionsContext)
}
