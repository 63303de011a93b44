/*
 * Bundles a PrinterCardMapper and a PrinterMapper that PrinterLineMapper traverses.
 */
package com.mercadopago.selling.data.printer.mapper

class PrinterHeaderMapper(
    val cardDescriptionStringProvider: PrinterCardMapper,
    val cardLastFourDigitsMapper: PrinterMapper
)
