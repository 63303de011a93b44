/*
 * Wraps each SDK UI message in a UiMessageEvent and emits it through the provider.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.mercadopago.android.isp.mpoc.mpp.datasource.model.UiMessageEvent
import com.nordarex.tsdk.api.callbacks.UiMessage
import com.nordarex.tsdk.i.sv0

internal class TokenUiMessageHandler(private val provider: TteMppProviderImpl) {

    /**
     * Any UiMessage that is not an sv0 makes the cast throw.
     */
    operator fun invoke(uiMessage: UiMessage) {
        provider.emit(
            UiMessageEvent((uiMessage as sv0).a())
        )
    }
}
