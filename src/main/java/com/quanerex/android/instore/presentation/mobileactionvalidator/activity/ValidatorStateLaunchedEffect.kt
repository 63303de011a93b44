/*
 * Collects the view model's validatorState and passes each state to a new ValidatorStateCollector;
 * collectLatest cancels unfinished handling when a newer state arrives.
 */
package com.quanerex.android.instore.presentation.mobileactionvalidator.activity

import kotlinx.coroutines.flow.collectLatest

internal class ValidatorStateLaunchedEffect(
    private val activity: ISMobileActionsResolverValidatorActivity
) {
    suspend fun collectState() {
        activity.viewModel.validatorState.collectLatest {
            ValidatorStateCollector(activity).invoke(it)
        }
    }
}
