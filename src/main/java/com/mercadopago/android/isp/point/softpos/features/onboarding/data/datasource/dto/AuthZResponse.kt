/*
 * Gson maps the JSON fields is_authorized and redirect_experience_data here; each defaults to
 * null.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.dto

import com.google.gson.annotations.SerializedName

data class AuthZResponse(
    @SerializedName("is_authorized")
    val isAuthorized: Boolean? = null,
    @SerializedName("redirect_experience_data")
    val redirectExperienceData: String? = null,
)
