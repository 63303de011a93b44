/*
 * Lists how card data was read. Each value matches its Gson name, and the NFC constants put nfc
 * last, as in swipe_nfc.
 */
package com.mercadopago.entities_fcu.data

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
    UNKNOWN("unknown"),
}
