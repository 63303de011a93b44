/*
 * Lists the navigation and UI steps the onboarding view model can ask the screen to take. Each
 * subtype carries only what that step needs: a URL, a deeplink, the InitializationError to present
 * or a string resource for the last animation.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel

import androidx.annotation.StringRes
import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.InitializationError

internal sealed class OnboardingAction {
    data class GoToHubSellers(val url: String) : OnboardingAction()
    data object GoToNfcConfigurations : OnboardingAction()
    data object GoToDevModeConfigurations : OnboardingAction()
    data object GoToCarousel : OnboardingAction()
    data object GoToCalculator : OnboardingAction()
    data object GoToCrossSelling : OnboardingAction()
    data class GoToFaq(val url: String) : OnboardingAction()
    data object OnBackPressed : OnboardingAction()
    data class GoToChooser(val url: String) : OnboardingAction()
    data class GoToInitiativeCompliantKYC(val deeplink: String) : OnboardingAction()
    data class GoToOnboarding(val deeplink: String) : OnboardingAction()
    /**
     * Carries the error that OnboardingErrorPresenter.dispatchOnboardingError turns into a modal,
     * a full-screen error or a further event.
     */
    data class ShowOnboardingError(val onboardingError: InitializationError): OnboardingAction()
    data class RunLastAnimation(@StringRes val titleResId: Int): OnboardingAction()
}
