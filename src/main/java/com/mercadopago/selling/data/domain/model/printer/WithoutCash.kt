package com.mercadopago.selling.data.domain.model.printer

/**
 * Receipt without cash information. See [CashPrinterModel]
 * @param iva, just iva text
 */
data class WithoutCash(
    val iva: String,
) : PrinterDevice
