/*
 * Adapts a Boolean collector to take PrinterState values, passing true only for ENABLED and false
 * for any other state.
 */
package com.mercadopago.selling.payment.presentation.domain.pdv

import com.mercadopago.printbuyer.domain.model.PrinterState
import kotlinx.coroutines.flow.FlowCollector

internal class PrinterStateFlowMapper(
    private val upstream: FlowCollector<Boolean>,
) : FlowCollector<PrinterState> {

    override suspend fun emit(value: PrinterState) {
        upstream.emit(value == PrinterState.ENABLED)
    }
}
