/*
 * Wraps a listener given at construction in a no-argument function that returns that same instance
 * on every call.
 */
package com.mercadopago.printbuyer.domain.usecase

import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener

class SavePrinterListenerLambda(
    private val printerListener: PrintBuyerListener
) : () -> PrintBuyerListener {
    override fun invoke(): PrintBuyerListener {
        return printerListener
    }
}
