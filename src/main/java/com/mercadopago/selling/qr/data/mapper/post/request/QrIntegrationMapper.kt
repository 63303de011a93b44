/*
 * Holds two collaborators as public properties and defines no methods.
 */
package com.mercadopago.selling.qr.data.mapper.post.request

internal class QrIntegrationMapper(
    val expirationTimeModelMapper: QrPostRequestMapper,
    val sponsorModelMapper: QrRequestFactory
)
