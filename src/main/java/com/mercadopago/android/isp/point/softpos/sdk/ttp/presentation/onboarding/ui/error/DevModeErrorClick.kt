package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.error

import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.OnboardingEvent

/**
 * Action of the developer mode error.
 *
 * @property dispatch A lambda that receives [OnboardingEvent.GoToDevModeConfigurations].
 */
internal class DevModeErrorClick(
    private val dispatch: (OnboardingEvent) -> Unit,
) : () -> Unit {
    /**
     * Has no state, so every click dispatches GoToDevModeConfigurations again.
     */
    override fun invoke() = dispatch(OnboardingEvent.GoToDevModeConfigurations)
}
