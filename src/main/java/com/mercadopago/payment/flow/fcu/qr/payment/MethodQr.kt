/*
 * Enumerates the two QR methods as plain constants: polling and MQTT.
 */
package com.mercadopago.payment.flow.fcu.qr.payment

@Suppress("PackageVisibilityDetector")
enum class MethodQr {
    POLLING,
    MQTT
}
