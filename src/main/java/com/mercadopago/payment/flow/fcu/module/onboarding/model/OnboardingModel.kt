package com.mercadopago.payment.flow.fcu.module.onboarding.model

/**
 * The onboarding state model under the names the DI modules and presenters use.
 */
typealias OnboardingModel = OnboardingStateModel

typealias OnBoardingModel = OnboardingStateModel
