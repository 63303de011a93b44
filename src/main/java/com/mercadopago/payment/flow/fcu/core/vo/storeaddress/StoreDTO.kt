package com.mercadopago.payment.flow.fcu.core.vo.storeaddress

/**
 * The default store and point of sale created for a seller who has none: their names.
 */
data class StoreDTO(
    val storeName: String,
    val posName: String
)
