/*
 * Gson maps is_initiative_compliant to a nullable flag, which is null when the field is absent.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.dto

import com.google.gson.annotations.SerializedName

data class KnowYourCustomerResponse(
    @SerializedName("is_initiative_compliant")
    val isInitiativeCompliant: Boolean? = null,
)
