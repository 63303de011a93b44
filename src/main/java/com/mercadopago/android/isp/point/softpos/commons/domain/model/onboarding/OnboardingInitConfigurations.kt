/*
 * Bundles onboarding completion, KnowYourCustomer data, authorization and feature configurations
 * into one value.
 */
package com.mercadopago.android.isp.point.softpos.commons.domain.model.onboarding

data class OnboardingInitConfigurations(
    val onboardingCompleted: Boolean,
    val knowYourCustomer: KnowYourCustomer,
    val authZ: Authorization,
    val features: List<FeatureConfig>
)
