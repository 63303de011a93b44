/*
 * Defines the fixed set of NFC antenna positions, each tied to its exact string form.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.domain.enums

enum class NfcAntennaPosition(val position: String) {
    UP("UP"),
    TOP("TOP"),
    MIDDLE("MIDDLE"),
    DOWN("DOWN"),
    BOTTOM("BOTTOM"),
    UNKNOWN("UNKNOWN");

    companion object {
        fun fromPosition(position: String): NfcAntennaPosition {
            // Matching is exact and case-sensitive, so "up" or any unlisted string returns
            // UNKNOWN.
            return entries.find { it.position == position } ?: UNKNOWN
        }
    }
}
