package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.blocs.base

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.status.ConfigureClipboardShortcut
import kotlinx.coroutines.flow.FlowCollector

/**
 * Receives the config value of the clipboard flow key (a TaggedFlow hands on the value of its key,
 * not the map) and sets up the clipboard shortcut for that flow id with the current journey id.
 * No value configured means no shortcut.
 */
internal class ClipboardConfigurationCollector(
    private val bloc: HandleClipboardConfigurationBloc,
    private val emitState: suspend (Any) -> Unit
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val flowId = (value as? String)?.takeIf { it.isNotEmpty() } ?: return
        emitState(ConfigureClipboardShortcut(flowId, TransferSessionRepository.getJourneyId() ?: "unknown"))
    }
}
