/*
 * Holds a Gson-mapped pair of strings, default and alternative, and is Serializable, so instances
 * can pass through Java serialization.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardAssetsDTO(
    @SerializedName("default")
    val default: String,
    @SerializedName("alternative")
    val alternative: String
) : Serializable
