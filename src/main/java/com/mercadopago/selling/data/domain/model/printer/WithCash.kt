package com.mercadopago.selling.data.domain.model.printer

/**
 * Receipt with cash information. See [CashPrinterModel]
 * @param cashPrinterModel see [CashPrinterModel]
 */
data class WithCash(
    val cashPrinterModel: CashPrinterModel,
) : PrinterDevice
