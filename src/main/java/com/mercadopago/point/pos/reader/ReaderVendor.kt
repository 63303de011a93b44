/*
 * Lists reader vendors; Gson reads NEWLAND as "Newland" and the others by constant name.
 */
package com.mercadopago.point.pos.reader

import com.google.gson.annotations.SerializedName

enum class ReaderVendor(val value: String) {
    UNKNOWN("UNKNOWN"),
    BBPOS("BBPOS"),
    PAX("PAX"),
    @SerializedName("Newland")
    NEWLAND("Newland")
}
