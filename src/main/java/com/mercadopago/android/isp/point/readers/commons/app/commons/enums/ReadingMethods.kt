/*
 * Lists how a card is read: swipe, chip, or either one with NFC, each with a lowercase JSON code.
 */
package com.mercadopago.android.isp.point.readers.commons.app.commons.enums

import com.google.gson.annotations.SerializedName

enum class ReadingMethods(val value: String) {
    @SerializedName("swipe")
    SWIPE("swipe"),
    @SerializedName("chip")
    CHIP("chip"),
    @SerializedName("chip_nfc")
    CHIP_NFC("chip_nfc"),
    @SerializedName("swipe_nfc")
    SWIPE_NFC("swipe_nfc"),
    /**
     * Gson reads and writes this entry as lowercase "unknown".
     */
    @SerializedName("unknown")
    UNKNOWN("unknown")
}
