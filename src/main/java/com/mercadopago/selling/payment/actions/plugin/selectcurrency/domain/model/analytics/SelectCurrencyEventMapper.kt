/*
 * Turns a currency-selection tracking input into an analytics event. The event class is picked
 * from the tracking type given at construction, so one mapper instance always produces the same
 * kind of event and only wraps the input.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics

import com.mercadopago.selling.analytics.CurrencyEvent
import com.mercadopago.selling.data.domain.model.SelectCurrencyTrackingInput

internal class SelectCurrencyEventMapper(
    private val typeTrack: SelectCurrencyTypeTrack,
) : (SelectCurrencyTrackingInput) -> @JvmSuppressWildcards CurrencyEvent {
    /**
     * This `when` is used as an expression and has no `else`, so every track type needs its own
     * branch here or the code will not compile.
     */
    override fun invoke(input: SelectCurrencyTrackingInput): CurrencyEvent = when (typeTrack) {
        SelectCurrencyTypeTrack.VIEW -> ViewCurrencyEvent(input)
        SelectCurrencyTypeTrack.CONFIRM -> ConfirmCurrencyEvent(input)
        SelectCurrencyTypeTrack.DENY -> DenyCurrencyEvent(input)
        SelectCurrencyTypeTrack.CONTEXTUAL_HELP -> ContextualHelpCurrencyEvent(input)
    }
}
