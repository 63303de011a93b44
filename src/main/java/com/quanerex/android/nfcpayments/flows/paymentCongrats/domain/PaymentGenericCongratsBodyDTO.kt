/*
 * Holds one body entry of a congrats response, a value and its type, read by Gson.
 */
package com.quanerex.android.nfcpayments.flows.paymentCongrats.domain

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class PaymentGenericCongratsBodyDTO(

    @SerializedName("value") val value: String,

    @SerializedName("type") val type: String

) : Serializable
