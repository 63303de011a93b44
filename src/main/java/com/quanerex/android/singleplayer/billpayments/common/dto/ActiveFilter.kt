/*
 * Optional filter data; Gson reads applyTo from the JSON key apply_to.
 */
package com.quanerex.android.singleplayer.billpayments.common.dto

import com.google.gson.annotations.SerializedName

data class ActiveFilter(
    val fields: Fields2? = null,
    val limit: Int? = null,
    @SerializedName("apply_to")
    val applyTo: String? = null
)
