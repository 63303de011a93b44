package com.mercadopago.android.moneyin.v2.pse.onboarding

import com.mercadopago.android.moneyin.v2.commons.presentation.events.PresentationEvent

/**
 * User events of the PSE onboarding screen.
 */
sealed class PseOnboardingUiEvent : PresentationEvent {
    /**
     * Both events lead to the same fetch in the view model.
     */
    object RefreshEvent : PseOnboardingUiEvent()

    object LoadEvent : PseOnboardingUiEvent()
}
