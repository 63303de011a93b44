/*
 * Gson maps the JSON body of the onboarding init-configurations response onto these properties,
 * using the snake_case keys named in each SerializedName.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that property
 * null.
 */
data class OnboardingInitConfigurationsResponse(
    @SerializedName("onboarding_completed") val onboardingCompleted: Boolean? = null,
    @SerializedName("kyc") val knowYourCustomer: KnowYourCustomerResponse? = null,
    @SerializedName("authz") val authZ: AuthZResponse? = null,
    @SerializedName("features") val features: List<FeatureConfigResponse>? = null,
    @SerializedName("prefixed_amounts") val prefixedAmounts: List<PrefixedAmountResponse>? = null,
)
