/*
 * Handles the "onboarding" ui type and takes all screen behavior from
 * AbstractOnboardingStepActivity. Its only work is to build an OnboardingStepViewModel from the
 * intent extras and flowManager through ViewModelProvider, and to do so only when the intent
 * carries extras.
 */
package com.quanerex.android.credits.expressmoney.views

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.credits.expressmoney.viewmodel.OnboardingStepViewModel
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.activities.AbstractOnboardingStepActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory

/**
 * View step for the "onboarding" ui type.
 */
@ScreenUiType(uiType = "onboarding")
class OnboardingStepActivity : AbstractOnboardingStepActivity() {

    override fun initViews() {
        // Nothing is assigned when extras are absent. The provider reuses a stored instance, so
        // the factory runs only when none exists.
        intent?.extras?.let { extras ->
            viewModel = ViewModelProvider(this,
                BaseViewModelFactory {
                    return@BaseViewModelFactory OnboardingStepViewModel(extras, flowManager)
                }
            ).get(OnboardingStepViewModel::class.java)
        }
    }
}
