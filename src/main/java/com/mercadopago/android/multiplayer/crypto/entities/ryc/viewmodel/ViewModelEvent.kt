/*
 * One-shot outcomes the view model posts: rate loaded, transfer result, or a rate error with
 * nullable status and detail.
 */
package com.mercadopago.android.multiplayer.crypto.entities.ryc.viewmodel

sealed class ViewModelEvent {
    object ExchangeRateLoaded : ViewModelEvent()
    object TransferSuccess : ViewModelEvent()
    object TransferFailure : ViewModelEvent()
    data class ErrorExchangeRate(val statusCode: Int?, val detail: String?) : ViewModelEvent()
}
