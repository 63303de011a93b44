/*
 * Carries a whole payment response: a restyling flag, header, scenes, errors and an optional
 * restyle block, with actions kept as untyped JSON objects.
 */
package com.quanerex.android.nfcpayments.payments.data.model.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

/**
 * The flag defaults to false, but paymentRestyle has no default, so callers must pass it, even as
 * null.
 */
@Model
data class PaymentDTO(
    @SerializedName("is_nfc_restyling")
    val nfcRestylingEnabled: Boolean = false,
    @SerializedName("header")
    val header: HeaderDTO,
    @SerializedName("scenes")
    val scenes: ScenesDTO,
    @SerializedName("actions")
    val actions: List<JsonObject>,
    @SerializedName("errors")
    val errors: List<ErrorDTO>,
    @SerializedName("payment_restyle")
    val paymentRestyle: PaymentRestyleDTO?
) : Serializable
