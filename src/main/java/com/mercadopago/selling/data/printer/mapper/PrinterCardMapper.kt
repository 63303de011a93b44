/*
 * Wraps a PrinterAmountMapper that PrinterLineMapper reaches for card descriptions.
 */
package com.mercadopago.selling.data.printer.mapper

class PrinterCardMapper(
    val cardDescriptionPrinterMapper: PrinterAmountMapper
)
