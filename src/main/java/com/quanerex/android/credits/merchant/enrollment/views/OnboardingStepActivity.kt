/*
 * Onboarding screen, tagged with the "onboarding" UI type, whose only override builds an
 * OnboardingStepViewModel from the launching intent's extras.
 */
package com.quanerex.android.credits.merchant.enrollment.views

import androidx.lifecycle.ViewModelProvider
import com.quanerex.android.credits.merchant.enrollment.viewmodel.OnboardingStepViewModel
import com.quanerex.android.fluxclient.model.ScreenUiType
import com.quanerex.android.fluxclient.mvvm.activities.AbstractOnboardingStepActivity
import com.quanerex.android.fluxclient.mvvm.viewmodel.providers.BaseViewModelFactory

@ScreenUiType(uiType = "onboarding")
class OnboardingStepActivity : AbstractOnboardingStepActivity() {

    override fun initViews() {


        // Without extras, viewModel is not assigned here. ViewModelProvider reuses an instance
        // already stored for this activity, so the factory built from the extras and index 1 runs
        // only the first time.
        intent?.extras?.let {
            viewModel = ViewModelProvider(
                this,
                BaseViewModelFactory(ViewFactoryFunction(it, this, DEFAULT_INDEX))
            )
                .get(OnboardingStepViewModel::class.java)
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 1
    }
}
