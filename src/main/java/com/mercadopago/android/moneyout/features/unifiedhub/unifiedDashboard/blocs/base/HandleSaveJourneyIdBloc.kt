package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.commons.extensions.storeJourneyId
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.SaveJourneyIdFromUriUseCase

/**
 * Handles saving and processing journey IDs from URIs.
 *
 * @property saveJourneyIdFromUriUseCase Use case for saving and processing journey ID from URI.
 */
class HandleSaveJourneyIdBloc(
    private val saveJourneyIdFromUriUseCase: SaveJourneyIdFromUriUseCase
) : BlocEventHandler {

    override fun getTag(): String = TAG

    override suspend fun handle(
        event: BaseEvent,
        sendEvent: suspend (Any) -> Unit
    ) {
        // Handle saving journey ID when explicitly requested.
        if (event is BaseEvent.SaveJourneyId) {
            // Parsing and storing are left to the extension, which receives the raw journeyId and
            // the repository.
            event.data.storeJourneyId(saveJourneyIdFromUriUseCase.repository)
        }
    }

    /**
     * Must stay in sync with the type check in handle.
     */
    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.SaveJourneyId

    companion object {
        private const val TAG = "HandleSaveJourneyIdBloc"
    }

}
