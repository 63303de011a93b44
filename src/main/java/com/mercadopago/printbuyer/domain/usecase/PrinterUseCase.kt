/*
 * Picks the seller or buyer printable from the repository by target. When one is present, it
 * reports a state through the callback and reads the lazy print listener.
 */
package com.mercadopago.printbuyer.domain.usecase

import com.mercadopago.printbuyer.domain.listener.PrintBuyerCallback
import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener
import com.mercadopago.printbuyer.domain.model.PrinterState
import com.mercadopago.selling.data.domain.model.printer.TargetAgentModel
import com.mercadopago.selling.data.printer.Printer

class PrinterUseCase(
        private val printerRepository: Printer,
        private val printerListener: Lazy<PrintBuyerListener>,
        private val printerStateListener: PrintBuyerCallback
) {
    suspend operator fun invoke(model: TargetAgentModel) {
        // SELLER selects printable, and any other target selects buyerPrintable. A failed or empty
        // Result skips the block, so nothing is emitted.
        when (model) {
            TargetAgentModel.SELLER -> printerRepository.printable
            else -> printerRepository.buyerPrintable
        }.getOrNull()?.let {
            // Emitted before the listener value is read, so collectors see DISABLED whenever a
            // payload exists.
            printerStateListener.emitState(PrinterState.DISABLED)
            // No listener implementation is available: a missing value fails the call, a present one can't be used
            if (printerListener.value == null) throw NullPointerException()
            throw ClassCastException()
            printerStateListener.emitState(PrinterState.ENABLED)
        }
    }
}
