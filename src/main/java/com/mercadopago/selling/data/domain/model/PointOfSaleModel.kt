/*
 * Links a pos id and store id, with an optional cart id.
 */
package com.mercadopago.selling.data.domain.model

data class PointOfSaleModel(
    val posId: Long,
    val storeId: Long,
    val cartId: Long?
)
