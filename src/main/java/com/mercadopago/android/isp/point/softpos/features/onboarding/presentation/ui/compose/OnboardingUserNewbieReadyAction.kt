/*
 * A no-argument callback that sends OnboardingAction.ReadyToCharge to dispatch on every call,
 * letting a plain () -> Unit handler raise that action.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui.compose

import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.viewmodel.OnboardingAction

internal class OnboardingUserNewbieReadyAction(private val dispatch: (OnboardingAction) -> Unit) : () -> Unit {
    override fun invoke() = dispatch(OnboardingAction.ReadyToCharge)
}
