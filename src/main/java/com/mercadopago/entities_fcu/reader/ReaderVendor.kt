/*
 * Reader vendor constants; Gson serializes NEWLAND as "Newland", the others by name.
 */
package com.mercadopago.entities_fcu.reader

import com.google.gson.annotations.SerializedName

enum class ReaderVendor(val value: String) {
    UNKNOWN("UNKNOWN"),
    BBPOS("BBPOS"),
    PAX("PAX"),
    @SerializedName("Newland") NEWLAND("Newland")
}
