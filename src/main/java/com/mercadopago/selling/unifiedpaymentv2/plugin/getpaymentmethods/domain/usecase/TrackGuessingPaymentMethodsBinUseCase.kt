/*
 * Sends a tracking event with the BIN, the international-card flag, the local-search flag and the
 * card type name. The event is launched on the injected scope, so the caller returns at once
 * without waiting for it.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.domain.usecase

import com.mercadopago.selling.ptm.domain.usecase.TrackPtmEventUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TrackGuessingPaymentMethodsBinUseCase(
    private val trackPtmEventUseCase: TrackPtmEventUseCase,
    private val scope: CoroutineScope
) {

    operator fun invoke(
        bin: String,
        isInternationalCard: Boolean?,
        isLocalSearch: Boolean?,
        cardType: String?
    ) {
        // Null values are put into the event map as they are rather than dropped.
        scope.launch {
            trackPtmEventUseCase.track(
                mapOf(
                    "bin" to bin,
                    "international_card" to isInternationalCard,
                    "local_search" to isLocalSearch,
                    "card_type" to cardType
                )
            )
        }
    }
}
