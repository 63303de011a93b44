/*
 * Emits a QrResolverDeeplinkEvent carrying the given deeplink through the view model's event
 * channel.
 */
package com.mercadopago.android.moneyout.features.nfc.pix.presentation

internal suspend fun PixNfcTransferProcessingViewModel.sendQrResolverDeeplink(deeplink: String) {
    eventChannel.send(QrResolverDeeplinkEvent(deeplink))
}
