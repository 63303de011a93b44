/*
 * Init data with a mandatory setup intent id; Gson reads preferenceId from the pref_id key, and it
 * may be null.
 */
package com.quanerex.android.pay_preference.model

import com.google.gson.annotations.SerializedName

data class CheckoutInitData(
    val setupIntentId: String,
    @SerializedName("pref_id") val preferenceId: String?,
    override val publicKey: String,
    override val flowId: String,
    override val productId: String,
    val checkoutSessionId: String?,
    override val collectorId: String?
) : BaseInitData
