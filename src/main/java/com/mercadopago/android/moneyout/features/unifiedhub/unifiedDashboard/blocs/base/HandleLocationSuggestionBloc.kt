/*
 * Turns a location-suggestion event into an ExecuteLocationSuggestionComponent that carries the
 * event's flow ID and the journey ID held by TransferSessionRepository, and skips it while the
 * clipboard is shown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.TransferRepositoryUseCase2
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ExecuteLocationSuggestionComponent

/**
 * Triggers the location suggestion component with the flow and journey IDs.
 */
class HandleLocationSuggestionBloc(
    private val getJourneyIdValueUseCase: TransferRepositoryUseCase2
) : BlocEventHandler {

    override fun getTag(): String = TAG

    override suspend fun handle(event: BaseEvent, sendEvent: suspend (Any) -> Unit) {
        // The type is checked again here, so a call with any other event does nothing even if
        // canHandle was not consulted first.
        if (event !is BaseEvent.HandleLocationSuggestion) return

        // Nothing to do while the clipboard is shown
        if (event.isClipboardShown) return


        // Null IDs get placeholders, "Unknown" for the flow and "unknown" for the journey, so the
        // component always receives two non-null strings.
        val flowId = event.flowId ?: "Unknown"

        sendEvent(
            ExecuteLocationSuggestionComponent(
                flowId,
                TransferSessionRepository.getJourneyId() ?: "unknown"
            )
        )
    }

    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.HandleLocationSuggestion

    companion object {
        private const val TAG = "HandleLocationSuggestionBloc"
    }
}
