/*
 * Groups four required seller strings; data-class equality compares all four.
 */
package com.mercadopago.selling.data.domain.model

data class SellerData(
    val name: String,
    val address: String,
    val dni: String,
    val deviceSerialNumber: String
)
