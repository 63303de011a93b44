/*
 * Print-product and cart flags, both false unless set.
 */
package com.mercadopago.selling.data.domain.model.pdv

data class PDVSellingContent(
    val printProductsEnabled: Boolean = false,
    val hasProductsInCart: Boolean = false
)
