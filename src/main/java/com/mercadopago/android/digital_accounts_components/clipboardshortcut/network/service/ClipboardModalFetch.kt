package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service

/**
 * Pide los datos del modal del portapapeles enviando cada valor como parámetro.
 */
suspend fun ClipboardService.fetchClipboardModal(
    journeyId: String,
    clipboard: String,
    flowId: String,
    token: String,
    lastFourDigits: String
) = clipboardApi.getClipboardModal(journeyId, clipboard, flowId, token, lastFourDigits)
