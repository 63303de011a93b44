/*
 * Answers the clipboard setup event by collecting the shared config texts flow under a clipboard
 * tag and passing what arrives, with this bloc and the state emitter, to a collector. Because
 * canHandle and handle test the same event type, a dispatcher that checks canHandle first always
 * reaches the setup path.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.ConfigRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.TaggedFlow
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.DashboardRepositoryUseCase
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases.TransferRepositoryUseCase2

class HandleClipboardConfigurationBloc(
    val getFlowConfigDataByKeyUseCase: DashboardRepositoryUseCase,
    val getJourneyIdValueUseCase: TransferRepositoryUseCase2
) : BlocEventHandler {

    /**
     * Events other than SetUpClipboard fall through with no state emitted.
     */
    override suspend fun handle(event: BaseEvent, emitState: suspend (Any) -> Unit) {
        if (event is BaseEvent.SetUpClipboard) {
            handleClipboardShortcutSetup(emitState)
        }
    }

    override fun canHandle(event: BaseEvent): Boolean = event is BaseEvent.SetUpClipboard


    private suspend fun handleClipboardShortcutSetup(emitState: suspend (Any) -> Unit) {
        // The repository must be the config implementation that owns the shared config flow
        getFlowConfigDataByKeyUseCase.repository as ConfigRepositoryImpl
        // Suspends the caller while collecting, so handle does not return until this collection
        // ends.
        TaggedFlow(
            ConfigRepositoryImpl.configTexts,
            TAG_CLIPBOARD_FLOW
        ).collect(ClipboardConfigurationCollector(this, emitState))

    }

    override fun getTag(): String = "HandleClipboardConfigurationBloc"

    companion object {
        private const val TAG_CLIPBOARD_FLOW = "clipboard_flow_id"
        const val DEFAULT_STATE = 0
    }
}
