package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.ui.error

import com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel.OnboardingEvent

/**
 * Action of the NFC error.
 *
 * This class dispatches a [OnboardingEvent.GoToNfcConfigurations] event.
 *
 * @property dispatch A lambda used to send the [OnboardingEvent.GoToNfcConfigurations] event.
 */
internal class NfcErrorAction(
    private val dispatch: (OnboardingEvent) -> Unit,
) : () -> Unit {
    /**
     * Has no state, so each tap dispatches GoToNfcConfigurations again; double taps send it twice.
     */
    override fun invoke() = dispatch(OnboardingEvent.GoToNfcConfigurations)
}
