/*
 * Kinds of special subtitle content, read from JSON by serialized name; NONE stands for the "none"
 * value.
 */
package com.mercadopago.selling.payment.errors.domain.model.attributes

import com.google.gson.annotations.SerializedName

internal enum class SpecialSubtitle {
    @SerializedName("contact_info") CONTACT_INFO,
    @SerializedName("available_balance") AVAILABLE_BALANCE,
    @SerializedName("inner_text") INNER_TEXT,
    @SerializedName("none") NONE
}
