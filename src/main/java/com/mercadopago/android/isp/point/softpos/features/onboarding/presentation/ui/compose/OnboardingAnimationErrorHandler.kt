/*
 * Wraps each Throwable it receives in OnboardingAction.Failure and passes it to dispatch. Nothing
 * is rethrown or logged here.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.ui.compose

import com.mercadopago.android.isp.point.softpos.features.onboarding.presentation.viewmodel.OnboardingAction

internal class OnboardingAnimationErrorHandler(private val dispatch: (OnboardingAction) -> Unit) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) = dispatch(OnboardingAction.Failure(it))
}
