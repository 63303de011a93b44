/*
 * Turns an optional currency-selection payload into an analytics event. The event kind is fixed
 * when the object is built, by the SelectCurrencyTypeTrack it holds, so one instance yields the
 * same kind of event on every call.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics

import com.mercadopago.selling.analytics.AnalyticsEvent
import com.mercadopago.selling.data.domain.model.SelectCurrencyData

internal class SelectCurrencyEventUseCaseInvokeLambda(private val typeTrack: SelectCurrencyTypeTrack) :
    (data: SelectCurrencyData?) -> AnalyticsEvent {
    /**
     * The when is used as an expression with no else branch, so it must cover every track value. A
     * null payload is passed into the event unchanged.
     */
    override fun invoke(data: SelectCurrencyData?): AnalyticsEvent = when (typeTrack) {
        SelectCurrencyTypeTrack.VIEW -> SelectCurrencyEvent.View(selectCurrencyData = data)
        SelectCurrencyTypeTrack.CONFIRM -> SelectCurrencyEvent.Confirm(selectCurrencyData = data)
        SelectCurrencyTypeTrack.DENY -> SelectCurrencyEvent.Deny(selectCurrencyData = data)
        SelectCurrencyTypeTrack.CONTEXTUAL_HELP -> SelectCurrencyEvent.ContextualHelp(selectCurrencyData = data)
    }
}
