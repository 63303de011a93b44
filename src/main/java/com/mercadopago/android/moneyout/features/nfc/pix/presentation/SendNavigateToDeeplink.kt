/*
 * Emits a NavigateToDeeplinkEvent carrying the given deeplink through the view model's event
 * channel.
 */
package com.mercadopago.android.moneyout.features.nfc.pix.presentation

internal suspend fun PixNfcTransferProcessingViewModel.sendNavigateToDeeplink(deeplink: String) {
    eventChannel.send(NavigateToDeeplinkEvent(deeplink))
}
