/*
 * Handles a journey-id action from the dashboard by storing its key in the shared
 * TransferSessionRepository, where later transfer steps that read the session can find it.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.blocs.dashboard

import com.mercadopago.android.moneyout.features.dashboard.domain.usescases.TransferDetailsUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBloc
import com.mercadopago.android.moneyout.utils.baseBloc.BaseBlocMarker

class HandleSaveJourneyIdBloc(
    private val saveJourneyIdFromUriUseCase: TransferDetailsUseCase
) : BaseBloc() {

    private val blocName = "HandleSaveJourneyIdBloc"

    override val name: String get() = blocName

    override suspend fun processEvent(
        event: BaseBlocMarker,
        postViewEvent: suspend (Any) -> Unit
    ) {
        // The cast throws ClassCastException for any other event type, so only
        // DashboardAction.SaveJourneyId may be routed here.
        val handleMepReceivedUriAction = event as DashboardAction.SaveJourneyId
        // A null key leaves the stored journey id unchanged rather than clearing it.
        handleMepReceivedUriAction.key?.let {
            TransferSessionRepository.setJourneyId(it)
        }
    }
}
