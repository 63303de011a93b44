/*
 * Filter field values; Gson maps payType from pay_type, and every property may be null.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.google.gson.annotations.SerializedName

data class Fields2(
    val lapse: String? = null,
    val status: List<String>? = null,
    @SerializedName("pay_type")
    val payType: List<String>? = null
)
