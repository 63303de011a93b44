package com.mercadopago.point.sdk.pax.protocol.utils

/**
 * Turns a framed command (start byte, escaped payload, end byte and CRC, as BaseCommand builds
 * it) into the bytes written to the reader.
 */
object Dc3Packager {

    @JvmStatic
    fun toByteArray(frame: List<Byte>): ByteArray = frame.toByteArray()
}
