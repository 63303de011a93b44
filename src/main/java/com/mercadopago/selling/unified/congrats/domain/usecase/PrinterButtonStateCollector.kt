package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.printbuyer.domain.model.PrinterState
import kotlinx.coroutines.flow.FlowCollector

// Forwards whether the printer is enabled for each emitted printer state.
class PrinterButtonStateCollector(val upstream: FlowCollector<Boolean>) : FlowCollector<PrinterState> {
    /**
     * Emits exactly one Boolean per incoming state and suspends until upstream accepts it.
     */
    override suspend fun emit(value: PrinterState) {
        // Any state other than PrinterState.ENABLED maps to false.
        upstream.emit(value == PrinterState.ENABLED)
    }
}
