/*
 * Enumerates NFC antenna positions, each carrying its own name as its string value.
 */
package com.quanerex.android.mpoc.data.repository.nfclocation.model

enum class NfcAntennaPosition(val value: String) {
    TOP("TOP"),
    MIDDLE("MIDDLE"),
    BOTTOM("BOTTOM"),
    UNKNOWN("UNKNOWN");

    companion object
}
