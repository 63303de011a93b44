/*
 * Optional integration settings; every field is nullable, including nested sponsor and expiration.
 */
package com.mercadopago.selling.qr.domain.model.post.field

data class IntegrationModel(
    val intentId: String?,
    val type: String?,
    val platformId: String?,
    val integratorId: String?,
    val marketplaceId: String?,
    val sponsor: SponsorModel?,
    val expirationTime: ExpirationTimeModel?,
    val notificationUrl: String?
)
