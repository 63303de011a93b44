package com.mercadopago.android.isp.point.mpoc.tte.model

/**
 * Success result class.
 */
data class TteTokenization(
    val token: String,
    val bin: String
)
