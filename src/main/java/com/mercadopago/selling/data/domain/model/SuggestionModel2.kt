/*
 * Carries a suggestion's identifier, email and phone number, all nullable.
 */
package com.mercadopago.selling.data.domain.model

data class SuggestionModel2(
    val identifier: String?,
    val email: String?,
    val phoneNumber: String?
)
