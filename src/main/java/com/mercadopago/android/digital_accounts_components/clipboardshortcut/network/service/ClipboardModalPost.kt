package com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.service

/**
 * Pide los datos del modal del portapapeles enviando los valores en el cuerpo de la petición.
 */
suspend fun ClipboardService.postClipboardModal(
    journeyId: String,
    clipboard: String,
    flowId: String,
    token: String,
    lastFourDigits: String
) = clipboardApi.postModal(
    journeyId,
    ClipboardModalRequestBody(clipboard, flowId, token, lastFourDigits)
)
