/*
 * Closed set of user actions that AboutViewModel.onEvent handles exhaustively.
 */
package com.mercadopago.wallet.about.mp3.presentation.event

sealed class AboutEvent {
    data object LogoClick : AboutEvent()
    data object RateAppClick : AboutEvent()
}
