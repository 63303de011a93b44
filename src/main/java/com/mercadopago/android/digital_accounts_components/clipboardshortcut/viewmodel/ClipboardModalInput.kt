/*
 * Feeds pasted input to a clipboard strategy and, when the strategy yields card data, queries the
 * clipboard service with it and sets the view model's state from the reply. A successful reply
 * shows the clipboard modal with the returned data; a service error or a strategy failure both set
 * MatchNotFound with the same deeplink callback, each sending its own tracking event under a
 * different path.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel

import com.mercadopago.android.digital_accounts_components.clipboardshortcut.network.ClipboardResult
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.strategies.ClipboardStrategy
import com.mercadopago.android.digital_accounts_components.clipboardshortcut.viewmodel.status.ClipboardState
import com.mercadopago.android.digital_accounts_components.extensions.logError

internal suspend fun ClipboardShortCutViewModel.runClipboardModalInput(
    modalInputStrategy: ClipboardStrategy,
    input: String,
    flowId: String,
    journeyId: String,
    deeplink: (String) -> Unit
) {
    // Newlines in the first six digits become spaces only for the request; the unchanged data is
    // what gets passed to saveLocalStorageDataOrClear.
    modalInputStrategy.handleInput(
        input = input,
        onSuccess = { data, cardId, lastFourDigits ->
            val binNumber = data.replace("\n", " ")
            when (
                val clipboardResponse = repository.clipboardService.fetchClipboardData(
                    cardToken = binNumber,
                    flowId = flowId,
                    journeyId = journeyId,
                    cardId = cardId,
                    lastDigits = lastFourDigits
                )
            ) {
                is ClipboardResult.Success -> {
                    saveLocalStorageDataOrClear(data, responseType.value)
                    setStatus(ClipboardState.ShowClipboardModal(clipboardResponse.data, deeplink))
                }

                is ClipboardResult.Error -> {
                    val responseCode = clipboardResponse.responseCode
                    // An error whose code still lies in STATUS_200_RANGE saves the data as a
                    // success does, yet the screen still falls back to MatchNotFound.
                    if (responseCode in ClipboardShortCutViewModel.STATUS_200_RANGE) {
                        saveLocalStorageDataOrClear(data, responseType.value)
                    }
                    setStatus(ClipboardState.MatchNotFound(deeplink))
                    // Logging happens only when the error carries a throwable; a null response
                    // code is tracked as unknown rather than skipped.
                    clipboardResponse.throwable?.let { logError(clipboardResponse.errorType.name, it) }
                    sendEventTrack(
                        "/clipboard/shortcut/service_error",
                        hashMapOf(
                            "http_code" to (responseCode?.toString() ?: "unknown"),
                            "journey_id" to journeyId
                        )
                    )
                }
            }
        },

        onError = {
            sendEventTrack(
                "/clipboard/shortcut/not_found",
                hashMapOf(
                    "flow_id" to flowId,
                    "journey_id" to journeyId,
                    "type" to "clipboard_service_error"
                )
            )
            setStatus(ClipboardState.MatchNotFound(deeplink))
        }
    )
}
