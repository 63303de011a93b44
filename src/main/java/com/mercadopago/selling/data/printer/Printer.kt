package com.mercadopago.selling.data.printer

import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.printer.PrinterModel

/**
 * Implemented by CashPrinterRepository, PointPrinterRepository, QrPrinterRepository, VoucherPrinterRepository.
 */
interface Printer {
    val sellingFeature: SellingFeature

    val featureData: Result<PrinterModel>

    val printable: Result<PrinterModel>

    /**
     * The buyer's copy of the receipt: featureData already is the buyer copy (printable is the
     * seller's).
     */
    val buyerPrintable: Result<PrinterModel>
        get() = featureData
}
