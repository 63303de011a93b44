package com.mercadopago.selling.data.printer

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.printer.factory.PrinterFactory
import com.mercadopago.selling.data.printer.mapper.PrinterAmountMapper
import com.mercadopago.selling.data.printer.mapper.PrinterDateMapper
import com.mercadopago.selling.data.printer.mapper.PrinterFooterMapper
import com.mercadopago.selling.data.printer.mapper.PrinterHeaderMapper
import com.mercadopago.selling.data.printer.mapper.PrinterQrMapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PrinterPlugin(
    val sellingDataSource: SellingDataSource,
    val printerHeaderMapper: PrinterHeaderMapper,
    val printerFooterMapper: PrinterFooterMapper,
    val printerAmountMapper: PrinterAmountMapper,
    val printerFactory: PrinterFactory,
    val printerQrMapper: PrinterQrMapper,
    val printerDateMapper: PrinterDateMapper
)
