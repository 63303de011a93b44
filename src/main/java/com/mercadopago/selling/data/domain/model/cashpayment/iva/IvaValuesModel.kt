package com.mercadopago.selling.data.domain.model.cashpayment.iva

/**
 * The IVA rate of a site (e.g. 0.21; -1.0 when no IVA applies) and the number of decimals its
 * amounts are given with.
 */
data class IvaValuesModel(
    val rate: Double,
    val scale: Int
)
