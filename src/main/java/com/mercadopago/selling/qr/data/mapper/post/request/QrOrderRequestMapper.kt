/*
 * Holds a configuration repository, a QrTaxMapper and a QrConfigurationMapper as public
 * properties, and defines no mapping methods. Its string constants are read by
 * QrPaymentRepositoryImpl to name the platform and type in request metadata and to match the QR
 * kind in the response.
 */
package com.mercadopago.selling.qr.data.mapper.post.request

import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepositoryMarker

internal class QrOrderRequestMapper(
    val qrConfigurationMapper: QrConfigurationMapper,
    val configurationRepository: ConfigurationRepositoryMarker,
    val orderMapper: QrTaxMapper
) {
    companion object {
        const val PLATFORM_ANDROID_NAME = "mobile_android"
        const val PLATFORM_SMART_POS_NAME = "smart_pos"
        const val METADATA_TYPE = "SF"
        const val QR_TYPE_PIX_KEY = "pix"
        const val QR_TYPE_MERCADOPAGO_KEY = "mp"
    }
}
