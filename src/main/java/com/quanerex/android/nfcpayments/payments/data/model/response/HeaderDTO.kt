/*
 * Holds an optional title and optional right and left ButtonDTO entries. Every field defaults to
 * null, so HeaderDTO() has nothing set and each part needs a null check.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class HeaderDTO(
    @SerializedName("title") val title: String? = null,
    @SerializedName("right_button") val rightButton: ButtonDTO? = null,
    @SerializedName("left_button") val leftButton: ButtonDTO? = null
) : Serializable
