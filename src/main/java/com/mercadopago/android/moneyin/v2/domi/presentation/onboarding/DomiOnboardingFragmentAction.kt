/*
 * Wraps one of two fragment actions as a no-argument function, so a caller picks the behaviour by
 * index and later just invokes it.
 */
package com.mercadopago.android.moneyin.v2.domi.presentation.onboarding

import com.mercadopago.android.moneyin.v2.domi.presentation.onboarding.factory.DomiOnboardingViewModelFactory

// Case 0 sends the dismiss event; any other case builds the view model factory.
class DomiOnboardingFragmentAction(
    val fragment: DomiOnboardingFragment,
    val caseIndex: Int
) : () -> Any {
    /**
     * The result is Unit for case 0 and the factory otherwise, so callers must cast it. The
     * factory takes repository and onboardingMapper from analyticsProvider.presentation, and
     * ClassNotFoundException is thrown when either is null.
     */
    override fun invoke(): Any = when (caseIndex) {
        0 -> {
            fragment.emitUiEvent(OnboardingEvent.DismissUiEvent)
            Unit
        }

        else -> {
            (fragment.analyticsProvider?.presentation)?.run {
                DomiOnboardingViewModelFactory(
                    fragment,
                    repository,
                    onboardingMapper
                )
            } ?: throw ClassNotFoundException()
        }
    }
}
