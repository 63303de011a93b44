/*
 * Handles HandleLocationSuggestion by sending UiLambda(3) to the callback only when
 * isClipboardShown is false; otherwise the event is consumed with no effect.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.TransferHistoryUseCase
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleLocationSuggestionBloc(
    getJourneyIdValueUseCase: TransferHistoryUseCase
) : BaseBloc() {

    private val blocName = "HandleLocationSuggestionBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(event: BaseBlocMarker, function: suspend (Any) -> Unit) {
        val locationSuggestionValues = event as DashboardAction.HandleLocationSuggestion
        // For example, an event with isClipboardShown = true leads to no callback call at all.
        if (!locationSuggestionValues.isClipboardShown) {
            function(UiLambda(3))
        }
    }

    companion object
}
