/*
 * Emits the TerminalEvent fixed at construction into the provider's terminalEvents, suspending
 * until emit returns.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.mercadopago.android.isp.mpoc.mpp.datasource.model.TerminalEvent

class OnTerminalEventLambda(
    private val provider: NordaRexProviderImpl,
    private val event: TerminalEvent
) {

    suspend operator fun invoke() = provider.terminalEvents.emit(event)
}
