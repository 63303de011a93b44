/*
 * A no-argument callback that hands its fixed Action, together with the activity, to the
 * activity's view model, which it casts to KycOnboardingStepViewModel.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import com.quanerex.android.credits.merchant.enrollment.viewmodel.KycOnboardingStepViewModel
import com.quanerex.android.fluxclient.model.entities.Action

internal class KycActionCallback(
    private val activity: KycOnboardingStepActivity,
    private val action: Action,
    private val branch: Int,
) : Function0<Unit> {
    override fun invoke() {
        // Branch 0 and every other value make the same onAction call.
        when(branch){
            0 ->{
                (activity.viewModel as KycOnboardingStepViewModel).onAction(action, activity)
            }
            else ->{
                (activity.viewModel as KycOnboardingStepViewModel).onAction(action, activity)
            }
        }
    }
}
