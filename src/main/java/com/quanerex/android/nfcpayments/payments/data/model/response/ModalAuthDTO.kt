/*
 * Models an authentication modal with a title, a subtitle, one button and a close flag; every
 * field is nullable, so a missing key reads as null rather than false.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class ModalAuthDTO(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("sub_title")
    val subTitle: String? = null,
    @SerializedName("button")
    val button: ButtonDTO? = null,
    @SerializedName("close")
    val close: Boolean? = null
) : Serializable
