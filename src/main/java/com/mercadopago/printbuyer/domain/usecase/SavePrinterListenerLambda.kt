/*
 * Returns the PrinterListener given at construction, the same instance on every call.
 */
package com.mercadopago.printbuyer.domain.usecase

import com.mercadopago.printbuyer.domain.listener.PrinterListener

class SavePrinterListenerLambda(
    private val printerListener: PrinterListener
) : () -> PrinterListener {
    override fun invoke(): PrinterListener {
        return printerListener
    }
}
