/*
 * Holds a QrIntegrationMapper as a public property and defines no methods.
 */
package com.mercadopago.selling.qr.data.mapper.post.request

internal class QrConfigurationMapper(
    val qrIntegrationMapper: QrIntegrationMapper
)
