/*
 * Bundles the point, cash, voucher and QR printer repositories into one holder and exposes each as
 * a public property beside a private selling data source. The class only stores what it is given
 * and has no behavior of its own.
 */
package com.mercadopago.selling.data.printer.factory

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.printer.CashPrinterRepository
import com.mercadopago.selling.data.printer.PointPrinterRepository
import com.mercadopago.selling.data.printer.QrPrinterRepository
import com.mercadopago.selling.data.printer.VoucherPrinterRepository

class PrinterRepositories(
    private val sellingDataSource: DataRepositoryMarker,
    val pointPrinterRepository: PointPrinterRepository,
    val cashPrinterRepository: CashPrinterRepository,
    val voucherPrinterRepository: VoucherPrinterRepository,
    val qrPrinterRepository: QrPrinterRepository
)
