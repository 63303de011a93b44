/*
 * Retry callback that clears the activity's error flag and handles its current deep link again.
 */
package com.quanerex.android.hub_engine.shield.ui.activity

internal class HubShieldRetryAction(
    private val activity: HubShieldOrchestratorActivity
) : () -> Unit {

    override fun invoke() {
        activity.hasError = false
        activity.handleDeepLink()
    }
}
