/*
 * Bundles the FtuPointUseCase into one value that callers receive as a whole.
 */
package com.mercadopago.mpos.fcu.domain.usecases.onboarding

data class OnboardingUseCase(
    val ftuPointUseCase: FtuPointUseCase
)
