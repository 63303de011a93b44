/*
 * Hands each computed entry state to the model's cardEnvironmentState through j, then calls the
 * model's updateTrackingParams.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import com.quanerex.android.nfcpayments.payments.presentation.view.nfcPay.EntryState
import kotlinx.coroutines.flow.FlowCollector

class StateEmitter(
    private val model: InitialEntryViewModel
) : FlowCollector<EntryState> {
    override suspend fun emit(value: EntryState) {
        model.cardEnvironmentState.j(value)
        model.updateTrackingParams()
    }
}
