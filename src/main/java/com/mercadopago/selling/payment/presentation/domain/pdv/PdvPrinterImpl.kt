/*
 * Serves as the ErrorListener for the PDV congrats flow. It forwards the repository's dialog
 * stream to a callback and turns a printer-agent choice into a print request through
 * PrinterUseCase.
 */
package com.mercadopago.selling.payment.presentation.domain.pdv

import com.quanerex.android.andesui.modal.card.dialogfragment.AndesDialogFragment
import com.quanerex.android.instore.selling.pdv.congrats.data.listener.ErrorListener
import com.quanerex.android.instore.selling.pdv.congrats.data.model.PrinterAgent
import com.mercadopago.printbuyer.domain.listener.PrintBuyerCallback
import com.mercadopago.printbuyer.domain.usecase.PrinterUseCase
import com.mercadopago.selling.core.domain.repository.PaymentRepository
import com.mercadopago.selling.data.domain.model.printer.TargetAgentModel
import kotlinx.coroutines.flow.collectLatest

internal class PdvPrinterImpl(
    private val printerUseCase: PrinterUseCase,
    private val repository: PaymentRepository,
    private val printerStateListener: PrintBuyerCallback,
) : ErrorListener {

    override suspend fun onPrinterError(listenCallback: (AndesDialogFragment) -> Unit) {
        with(repository) {
            // When stateFlow is null the method returns at once. Otherwise it suspends while
            // collecting, and collectLatest cancels a callback still running when a newer dialog
            // arrives.
            stateFlow?.collectLatest { listenCallback.invoke(it) }
        }
    }

    override suspend fun executePrint(printForAgent: PrinterAgent) =
        printerUseCase(
            when (printForAgent) {
                // Only SELLER prints for the seller. Every other agent value maps to BUYER.
                PrinterAgent.SELLER -> TargetAgentModel.SELLER
                else -> TargetAgentModel.BUYER
            }
        )
}
