/*
 * Maps validator states emitted by the view model to work on the activity. For a redirect state,
 * it hands the redirect data back to the view model's handleRedirect together with the activity.
 */
package com.quanerex.android.instore.presentation.mobileactionvalidator.activity

import com.quanerex.android.instore.presentation.mobileactionvalidator.viewmodel.ISMobileActionsResolverValidatorViewModel

internal class ValidatorStateCollector(
    private val activity: ISMobileActionsResolverValidatorActivity
) {
    /**
     * Runs inside a collectLatest block, so a newer state cancels this call at its next suspension
     * point.
     */
    suspend fun invoke(
        it: ISMobileActionsResolverValidatorViewModel.ValidatorState
    ) {
        when (it) {
            is ISMobileActionsResolverValidatorViewModel.ValidatorState.ValidatorStateRedirect -> {
                activity.viewModel.handleRedirect(
                    activity = activity,
                    redirectData = it.redirectData
                )
            }
        }
    }
}
