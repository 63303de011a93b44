/*
 * Holds the inputs for a super-token authentication in one Serializable value that Gson can read
 * or write. Each field's JSON key comes from its @SerializedName.
 */
package com.quanerex.android.onlinepayments.supertoken.core.presentation.authentication.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * Two keys, "public_key" and "method_name", use snake_case while the rest are camelCase. Only
 * amount, deviceProfileId, siteId, testAppOverride and quantityOfCards may be null, and
 * testAppOverride alone has a default.
 */
data class SuperTokenAuthenticationExtras(
    @SerializedName("public_key") val publicKey: String,
    @SerializedName("amount") val amount: BigDecimal?,
    @SerializedName("method_name") val methodName: String,
    @SerializedName("productId") val productId: String,
    @SerializedName("sdkInstanceId") val sdkInstanceId: String,
    @SerializedName("userConfirmation") val userConfirmation: Boolean,
    @SerializedName("deviceProfileId") val deviceProfileId: String?,
    @SerializedName("siteId") val siteId: String?,
    @SerializedName("testAppOverride") val testAppOverride: String? = "",
    @SerializedName("quantityOfCards") val quantityOfCards: Int?,
    @SerializedName("email") val email: String,
) : Serializable
