/*
 * Gathers the data for printing one payment into one immutable value that nests header, operation
 * and transaction models beside seller data.
 */
package com.mercadopago.selling.data.domain.model.printer

import com.mercadopago.selling.data.domain.model.SellerData
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType

/**
 * Besides sellerData, only the first six properties lack defaults; every other section stays null
 * unless the caller supplies it.
 */
data class PrinterModel(
    val paymentId: Long,
    val siteID: String,
    val paymentType: PaymentType,
    val headerData: HeaderDataModel,
    val operationPaymentModel: OperationPaymentModel,
    val transactionPaymentModel: TransactionPaymentModel,
    val cashPrinterModel: CashPrinterModel? = null,
    val voucherPrinterModel: VoucherPrinterModel? = null,
    val ivaPrinterModel: PrinterDevice? = null,
    val sellerData: SellerData,
    val qrType: QrType? = null,
    val dccPrinterModel: DccPrinterModel? = null,
    val currencyId: String? = null
)
