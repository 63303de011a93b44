/*
 * Groups nullable identifier, email and phone number suggestions for contact.
 */
package com.mercadopago.selling.notification.data.remote.dto.request.fields

data class NotificationSuggestionDto(
    val identifier: String?,
    val email: String?,
    val phoneNumber: String?
)
