/*
 * Turns NFC constraint events into updates of the view model's brakeState. A satisfied event
 * passes true, a lost event passes false and then refreshes the base states, and a check event
 * passes true only when the payment status validator returns true. Any other event is ignored.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import com.quanerex.android.nfcpayments.core.messaging.ConstraintCheckEvent
import com.quanerex.android.nfcpayments.core.messaging.ConstraintLostEvent
import com.quanerex.android.nfcpayments.core.messaging.ConstraintSatisfiedEvent
import com.quanerex.android.nfcpayments.core.messaging.NfcConstraintEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentKeysCollector(private val viewModel: InitialEntryViewModel) : FlowCollector<NfcConstraintEvent> {

    override suspend fun emit(value: NfcConstraintEvent) {
        handleEvent(value)
    }

    suspend fun handleEvent(event: NfcConstraintEvent) {
        when (event) {
            is ConstraintSatisfiedEvent -> viewModel.brakeState.j(true)

            is ConstraintLostEvent -> {
                viewModel.brakeState.j(false)
                viewModel.refreshBaseStates()
            }

            is ConstraintCheckEvent -> if (viewModel.getPaymentStatusValidator()) {
                viewModel.brakeState.j(true)
            }

            else -> Unit
        }
    }
}
