/*
 * Groups optional AmountLimits for point, qr and bimoQr; bimoQr defaults to null when omitted.
 */
package com.mercadopago.payment.flow.fcu.domain.models

import com.quanerex.android.commons.serialization.annotations.Model

@Model
data class AmountConfiguration(
    val point: AmountLimits?,
    val qr: AmountLimits?,
    val bimoQr: AmountLimits? = null
)
