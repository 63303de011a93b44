package com.mercadopago.selling.data.extensions.payment

/**
 * Detalles del dispositivo usado para la transacción
 */
internal data class DeviceDetails(
    val snDevice: String?
)
