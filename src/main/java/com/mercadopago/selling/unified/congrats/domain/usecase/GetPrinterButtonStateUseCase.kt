/*
 * Keeps a printer state callback as its only private property.
 */
package com.mercadopago.selling.unified.congrats.domain.usecase

import com.mercadopago.printbuyer.domain.listener.PrintBuyerCallback

class GetPrinterButtonStateUseCase(private val printerStateListener: PrintBuyerCallback)
