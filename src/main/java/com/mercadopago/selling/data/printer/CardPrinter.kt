package com.mercadopago.selling.data.printer

import com.mercadopago.selling.data.printer.factory.PrinterFactory
import com.mercadopago.selling.data.printer.mapper.AmountPrinterMapper
import com.mercadopago.selling.data.printer.mapper.PrinterFieldMapper
import com.mercadopago.selling.data.printer.mapper.PrinterTitleMapper
import com.mercadopago.selling.data.SellingDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CardPrinter(
    val sellingDataSource: SellingDataSource,
    val printerFooterMapper: Any?,
    val printerHeaderMapper: Any?,
    val amountPrinterMapper: AmountPrinterMapper,
    val printerFactory: PrinterFactory,
    val printerTitleMapper: PrinterTitleMapper,
    val printerFieldMapper: PrinterFieldMapper
)
