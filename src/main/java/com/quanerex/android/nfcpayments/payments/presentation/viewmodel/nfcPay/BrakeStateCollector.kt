/*
 * Only a true brake value passes false to the model's brakeState through j; false and null are
 * ignored.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel.nfcPay

import kotlinx.coroutines.flow.FlowCollector

class BrakeStateCollector(
    private val model: InitialEntryViewModel
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == true) {
            model.brakeState.j(false)
        }
    }
}
