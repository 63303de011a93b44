/*
 * Wraps one Action as a no-argument function that forwards it, with the activity, to the
 * activity's view model.
 */
package com.quanerex.android.credits.expressmoney.views

import com.quanerex.android.fluxclient.model.entities.Action

class ActionRunnable(
    private val activity: KycOnboardingStepActivity,
    private val action: Action
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onAction(action, this@ActionRunnable.activity)
    }
}
