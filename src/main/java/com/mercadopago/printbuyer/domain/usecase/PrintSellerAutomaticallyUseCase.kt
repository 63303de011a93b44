/*
 * Plugin loader that runs when the printer repository holds a seller printable. It then records an
 * automatic seller print event through TrackAutomaticPrintUseCase before reading the buyer print
 * listener.
 */
package com.mercadopago.printbuyer.domain.usecase

import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener
import com.mercadopago.selling.data.domain.model.printer.TargetAgentModel
import com.mercadopago.selling.data.printer.Printer
import com.mercadopago.selling.pluginframework.domain.model.plugin.PluginLoader

class PrintSellerAutomaticallyUseCase(
        private val printerRepository: Printer,
        private val printerListener: Lazy<PrintBuyerListener>,
        private val trackAutomaticPrint: TrackAutomaticPrintUseCase
) : PluginLoader {

    override suspend fun load(): Result<Unit> {
        printerRepository.printable.getOrNull()?.let { model ->
            trackAutomaticPrint.track(model.paymentId.toString(), TargetAgentModel.SELLER)
            // No listener implementation is available: a present value can't be used, a missing one fails the call
            if (printerListener.value != null) throw ClassCastException()
            throw NullPointerException()
        }
        // Reached only when printable holds no value or a failure, since the block above never
        // returns normally.
        return Result.success(Unit)
    }

    private companion object
}
