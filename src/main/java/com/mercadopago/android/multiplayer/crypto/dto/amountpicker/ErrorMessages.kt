/*
 * Error texts for the amount picker, parsed by Gson, with each property reading the exact JSON key
 * named in its @SerializedName.
 */
package com.mercadopago.android.multiplayer.crypto.dto.amountpicker

import com.google.gson.annotations.SerializedName

/**
 * Only amountInferiorMinimumValue is declared nullable, but Gson does not check Kotlin
 * nullability, so any absent key can still leave a field null.
 */
data class ErrorMessages(
    @SerializedName("inssuficient_funds")
    val insufficientFunds: String,
    @SerializedName("amount_excedes_sender_cap")
    val amountExceededSender: String,
    @SerializedName("amount_excedes_collector_cap")
    val amountExceededCollector: String,
    @SerializedName("amount_excedes_transaction_cap")
    val amountExceededTransactionCap: String,
    @SerializedName("amount_inferior_minimum_value")
    val amountInferiorMinimumValue: String?
)
