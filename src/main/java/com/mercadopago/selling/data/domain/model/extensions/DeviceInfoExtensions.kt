/*
 * Wraps the device serial number, which may be null.
 */
package com.mercadopago.selling.data.domain.model.extensions

internal data class DeviceInfoExtensions(
    val deviceSn: String?
)
