/*
 * Splits a phone into a nullable numeric area and string number.
 */
package com.mercadopago.selling.notification.data.remote.dto.request.fields

data class PhoneDto(
    val area: Int?,
    val number: String?
)
