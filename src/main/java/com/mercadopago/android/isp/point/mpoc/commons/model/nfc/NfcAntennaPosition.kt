/*
 * Names NFC antenna positions, where each constant's position string equals its own name, and the
 * companion object is empty.
 */
package com.mercadopago.android.isp.point.mpoc.commons.model.nfc

enum class NfcAntennaPosition(
    val position: String
) {
    UP("UP"),
    TOP("TOP"),
    MIDDLE("MIDDLE"),
    DOWN("DOWN"),
    BOTTOM("BOTTOM"),
    UNKNOWN("UNKNOWN"),
    ;

    companion object
}
