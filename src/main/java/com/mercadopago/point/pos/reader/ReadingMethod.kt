/*
 * Lists card reading methods; Gson uses the lowercase value strings, while ReaderInfo parcels the
 * constant names instead.
 */
package com.mercadopago.point.pos.reader

import com.google.gson.annotations.SerializedName

enum class ReadingMethod(val value: String) {
    @SerializedName("swipe")
    SWIPE("swipe"),
    @SerializedName("chip")
    CHIP("chip"),
    @SerializedName("swipe_nfc")
    NFC_SWIPE("swipe_nfc"),
    @SerializedName("chip_nfc")
    NFC_CHIP("chip_nfc"),
    @SerializedName("unknown")
    UNKNOWN("unknown")
}
