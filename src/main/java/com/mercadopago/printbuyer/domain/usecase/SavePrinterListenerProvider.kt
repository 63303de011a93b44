/*
 * Exposes a PrinterListener given at construction as a no-argument function that returns that same
 * instance on each call.
 */
package com.mercadopago.printbuyer.domain.usecase

import com.mercadopago.printbuyer.domain.listener.PrinterListener

internal class SavePrinterListenerProvider(
    private val printerListener: PrinterListener
) : () -> PrinterListener {
    override fun invoke(): PrinterListener = printerListener
}
