/*
 * Wraps an InitializationError so it can be emitted as an OnboardingViewIntent during onboarding
 * validation.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.onboarding.viewmodel

import com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.model.onboarding.InitializationError

internal data class OnboardingValidationsError(
    val onboardingError: InitializationError ) :
    OnboardingViewIntent
