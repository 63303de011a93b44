/*
 * Forwards each printer state to a shared flow. That flow has no replay or buffer, so emit waits
 * for current collectors, and a state emitted with no collectors is dropped.
 */
package com.mercadopago.printbuyer.domain.listener

import com.mercadopago.printbuyer.domain.model.PrinterState
import kotlinx.coroutines.flow.MutableSharedFlow

class PrinterStateFlowListener : PrintBuyerCallback {

    val stateFlow = MutableSharedFlow<PrinterState>()
    override suspend fun emitState(state: PrinterState) {
        stateFlow.emit(state)
    }
}
