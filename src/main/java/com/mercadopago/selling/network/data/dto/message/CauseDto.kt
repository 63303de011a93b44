/*
 * Holds one error cause's code and description, both nullable.
 */
package com.mercadopago.selling.network.data.dto.message

data class CauseDto(
    val code: String?,
    val description: String?
)
