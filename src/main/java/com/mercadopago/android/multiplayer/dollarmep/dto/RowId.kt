/*
 * Row identifiers; RowIdDeserializer maps any unmatched JSON string to UNKNOWN.
 */
package com.mercadopago.android.multiplayer.dollarmep.dto

import com.google.gson.annotations.SerializedName

enum class RowId {
    @SerializedName("banking")
    BANKING,
    @SerializedName("mercadopago")
    MERCADOPAGO,
    UNKNOWN;
}
