package com.mercadopago.selling.data.domain.model.printer

/**
 * Class that shows data for cash payment device.
 *
 * @param iva iva amount of payment
 * @param tip tip payment
 * @param amount payment amount
 * @param totalAmount total amount
 */
data class CashPrinterModel(
    val iva: String,
    val tip: String,
    val amount: String,
    val totalAmount: String,
)
