/*
 * Groups what the restyled payment flow uses: header buttons, cases, the authentication modal, and
 * actions kept as untyped JSON objects; none of the four is nullable in Kotlin.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class PaymentRestyleDTO(
    @SerializedName("header")
    val header: HeaderRestyleDTO,
    @SerializedName("cases")
    val cases: CasesDTO,
    @SerializedName("actions")
    val actions: List<JsonObject>,
    @SerializedName("modal_auth")
    val modalAuth: ModalAuthDTO
) : Serializable
