/*
 * Groups a required scope with optional integration settings for a QR order.
 */
package com.mercadopago.selling.qr.domain.model.post.field

data class QrConfigurationModel(
    val integration: IntegrationModel?,
    val scope: String,
)
