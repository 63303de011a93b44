/*
 * Describes one payment method in a reauthentication business context.
 */
package com.quanerex.android.security.native_reauth.domain.businesscontext

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.math.BigDecimal

/**
 * amount is a BigDecimal, so data class equality also compares scale: 10.0 and 10.00 make two
 * unequal instances.
 */
@Keep
data class ReauthPayMethod(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("amount")
    val amount: BigDecimal? = null,
    @SerializedName("card_id")
    val cardId: String? = null,
    @SerializedName("bin")
    val bin: String? = null,
    @SerializedName("issuer")
    val issuer: String? = null
): Serializable
