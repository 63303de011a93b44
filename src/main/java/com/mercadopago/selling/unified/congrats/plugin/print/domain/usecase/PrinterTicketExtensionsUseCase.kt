/*
 * Prints the tickets that the payment source asks for. It reads the ticket types, defaulting to
 * the seller ticket alone, and routes each type through printForAgent to choose a printer model.
 * executePrint then tracks the print and brackets the actual print call with printer-state events.
 */
package com.mercadopago.selling.unified.congrats.plugin.print.domain.usecase

import com.mercadopago.printbuyer.domain.listener.PrintBuyerCallback
import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener
import com.mercadopago.printbuyer.domain.listener.PrinterStateFlowListener
import com.mercadopago.printbuyer.domain.model.PrinterState
import com.mercadopago.printbuyer.domain.usecase.TrackAutomaticPrintUseCase
import com.mercadopago.selling.data.domain.model.printer.PrinterModel
import com.mercadopago.selling.data.domain.model.printer.TargetAgentModel
import com.mercadopago.selling.data.plugin.extensions.PluginExtension
import com.mercadopago.selling.data.plugin.extensions.SellingDataAccessor
import com.mercadopago.selling.data.printer.Printer
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class PrinterTicketExtensionsUseCase(
    val printerRepository: Printer,
    val printerListener: Lazy<PrintBuyerListener>,
    val printerStateListener: PrintBuyerCallback,
    val trackAutomaticPrint: TrackAutomaticPrintUseCase,
    val extensions: PluginExtension?
) : PluginLoader {

    override suspend fun load(): Result<Unit> {
        // With no accessor or payment source, load reports success and prints nothing.
        val paymentSource = (extensions as SellingDataAccessor?)
            ?.getPaymentSource() ?: return Result.success(Unit)

        // Without configured ticket types only the seller ticket is printed
        if (paymentSource.printTicketTypes.isNullOrEmpty()) {
            printForAgent(TargetAgentModel.SELLER)
            return Result.success(Unit)
        }

        // Types print in list order, and a duplicated type prints twice.
        paymentSource.printTicketTypes?.forEach { printForAgent(it) }
        return Result.success(Unit)
    }

    suspend fun printForAgent(agent: TargetAgentModel) {
        // BUYER uses the buyable result and SELLER the printable one; a failed result is skipped
        // without printing or reporting an error.
        when (agent) {
            TargetAgentModel.BUYER -> printerRepository.buyable
            TargetAgentModel.SELLER -> printerRepository.printable
        }.onSuccess { executePrint(it, agent) }
    }

    suspend fun executePrint(printer: PrinterModel, targetAgent: TargetAgentModel) {
        // Tracking runs before printing, keyed by the payment id as text.
        trackAutomaticPrint(printer.paymentId.toString(), targetAgent)
        (printerStateListener as PrinterStateFlowListener).emitState(PrinterState.DISABLED)
        // The listener is resolved from its Lazy wrapper on first use.
        printerListener.value.print(printer)
        (printerStateListener as PrinterStateFlowListener).emitState(PrinterState.ENABLED)
    }

    companion object {
        const val initialValue: Int = 0
    }
}
