/*
 * Special title kinds from JSON; NONE maps to the "none" value.
 */
package com.mercadopago.selling.payment.errors.domain.model.attributes

import com.google.gson.annotations.SerializedName

internal enum class SpecialTitle {
    @SerializedName("inner_voucher") INNER_VOUCHER,
    @SerializedName("none") NONE
}
