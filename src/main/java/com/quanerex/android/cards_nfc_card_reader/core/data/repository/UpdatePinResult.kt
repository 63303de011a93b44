/*
 * Holds the outcome of a repository call. Success wraps the untyped response, and Error wraps the
 * caught throwable.
 */
package com.quanerex.android.cards_nfc_card_reader.core.data.repository

sealed class UpdatePinResult {
    data class Success(val data: Any) : UpdatePinResult()
    data class Error(val exception: Throwable) : UpdatePinResult()

    override fun toString(): String = when (this) {
        is Success -> "Success[data=$data]"
        is Error -> "Error[exception=$exception]"
    }
}
