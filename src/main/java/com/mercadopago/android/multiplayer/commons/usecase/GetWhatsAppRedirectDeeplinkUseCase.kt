/*
 * Streams the "whatsapp_to_clipboard_config" JSON as a WhatsAppRedirectDeeplinkConfig. Any parse
 * failure or upstream exception is replaced by one default config built from DEFAULT_STATE, after
 * which the flow completes.
 */
package com.mercadopago.android.multiplayer.commons.usecase

import com.quanerex.android.transfers_components.commons.utils.jsonToObjectFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class GetWhatsAppRedirectDeeplinkUseCase {

    operator fun invoke(): Flow<WhatsAppRedirectDeeplinkConfig?> =
        WhatsAppRedirectDeeplinkConfig::class.java.jsonToObjectFlow("whatsapp_to_clipboard_config")
            .map { it.getOrThrow() }
            .catch { emit(DEFAULT_STATE.toRedirectDeeplinkConfig()) }

    companion object {
        const val DEFAULT_STATE = 0
    }
}

/**
 * With DEFAULT_STATE 0 the https web prefix is chosen; any other value gives the whatsapp: app
 * scheme.
 */
private fun Int.toRedirectDeeplinkConfig() = WhatsAppRedirectDeeplinkConfig(
    redirectDeeplinkPrefix = if (this == 0) {
        "https://api.whatsapp.com/send?phone=15550000000&text="
    } else {
        "whatsapp://send?phone=15550000000&text="
    }
)
