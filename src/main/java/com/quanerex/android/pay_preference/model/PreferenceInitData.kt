/*
 * Init data where preferenceId, read by Gson from the pref_id key, is required rather than
 * nullable.
 */
package com.quanerex.android.pay_preference.model

import com.google.gson.annotations.SerializedName

data class PreferenceInitData(
    @SerializedName("pref_id") val preferenceId: String,
    override val publicKey: String,
    override val flowId: String,
    override val productId: String,
    override val collectorId: String?
) : BaseInitData
