/*
 * Holds the status and message strings that Gson reads from JSON; both are nullable types.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.dto

import com.google.gson.annotations.SerializedName

data class LocationVerifyResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("message")
    val message: String?,
)
