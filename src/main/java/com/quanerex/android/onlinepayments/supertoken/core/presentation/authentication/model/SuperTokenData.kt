/*
 * Gson-mapped super-token values with camelCase JSON keys.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.model

import com.google.gson.annotations.SerializedName

/**
 * Shares most fields with SuperTokenAuthenticationExtras, but every field except email is
 * nullable. It has no amount, method name or test override, and its key "publicKey" differs from
 * "public_key" there.
 */
data class SuperTokenData(
    @SerializedName("sdkInstanceId") val sdkInstanceId : String?,
    @SerializedName("publicKey") val publicKey : String?,
    @SerializedName("productId") val productId : String?,
    @SerializedName("userConfirmation") val userConfirmation : Boolean?,
    @SerializedName("deviceProfileId") val deviceProfileId : String?,
    @SerializedName("siteId") val siteId : String?,
    @SerializedName("quantityOfCards") val quantityOfCards : Int?,
    @SerializedName("email") val email : String
)
