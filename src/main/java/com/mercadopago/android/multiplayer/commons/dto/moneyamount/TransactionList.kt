package com.mercadopago.android.multiplayer.commons.dto.moneyamount

import com.google.gson.annotations.SerializedName

/**
 * Gson fills transaction from the "transaction" JSON key and leaves it null when the key is
 * absent.
 */
data class TransactionList(
    @SerializedName("transaction") val transaction: List<Cap>?,
) {
    // The string form is labelled "Caps", not with the class name.
    override fun toString(): String = "Caps(transaction=$transaction)"
}
