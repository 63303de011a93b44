/*
 * Exposes one stored PrintBuyerListener as a no-argument function type.
 */
package com.mercadopago.printbuyer.domain.usecase

import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener

internal class SavePrinterListenerProvider(
    private val printerListener: PrintBuyerListener
) : () -> PrintBuyerListener {
    /**
     * Each call returns the same constructor-supplied listener.
     */
    override fun invoke(): PrintBuyerListener = printerListener
}
