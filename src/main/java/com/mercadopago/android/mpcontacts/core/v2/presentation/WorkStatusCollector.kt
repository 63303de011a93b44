/*
 * Watches the sync job's WorkInfo and, once its state is finished (succeeded, failed or
 * cancelled), emits ConsolidateContacts with the contacts held at that moment.
 */
package com.mercadopago.android.mpcontacts.core.v2.presentation

import androidx.work.WorkInfo
import kotlinx.coroutines.flow.FlowCollector

internal class WorkStatusCollector(
    private val model: ContactSynchronizerViewModel
) : FlowCollector<WorkInfo> {

    override suspend fun emit(value: WorkInfo) {
        if (value.state.isFinished) {
            model.emitEvent(ContactsState.ConsolidateContacts(model.consolidatedContacts))
        }
    }
}
