/*
 * Wraps two receipt APIs behind suspend functions that fetch a receipt by pin, money-out id and
 * payment id. Each API defaults to its own create() instance. Every call unwraps the response with
 * getBodyOrThrow and tags a failure with an error code that separates immediate from scheduled and
 * PDF from CCap vouchers.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model

import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes

/**
 * Both APIs are constructor parameters, so other instances can be passed in place of the defaults.
 */
class ReceiptService2(
    private val receiptApi: TransferReceiptService = TransferReceiptService.create(),
    private val checkoutApi: ReceiptService = ReceiptService.create()
) {

    suspend fun getReceiptPdf(pin: String?, moneyOutId: String?, paymentId: String?) =
        receiptApi.getReceiptPdf(pin, moneyOutId, paymentId)
            .getBodyOrThrow(ErrorCodes.FETCH_PDF_VOUCHER_IMMEDIATE)

    /**
     * The CCap calls go through checkoutApi rather than receiptApi.
     */
    suspend fun getReceiptPdfCCap(pin: String?, moneyOutId: String?, paymentId: String?) =
        checkoutApi.getReceipt(pin, moneyOutId, paymentId)
            .getBodyOrThrow(ErrorCodes.FETCH_CCAP_VOUCHER_INMEDIATE)

    suspend fun getReceiptPdfCCapScheduled(pin: String?, moneyOutId: String?, paymentId: String?) =
        checkoutApi.getScheduledReceipt(pin, moneyOutId, paymentId)
            .getBodyOrThrow(ErrorCodes.FETCH_CCAP_VOUCHER_SCHEDULED)

    /**
     * The MLA variants call separate endpoints but reuse the error codes of their non-MLA
     * counterparts.
     */
    suspend fun getReceiptPdfMLA(pin: String?, moneyOutId: String?, paymentId: String?) =
        receiptApi.getReceiptPdfMla(pin, moneyOutId, paymentId)
            .getBodyOrThrow(ErrorCodes.FETCH_PDF_VOUCHER_IMMEDIATE)

    suspend fun getScheduledReceiptPdf(pin: String?, moneyOutId: String?, paymentId: String?) =
        receiptApi.getScheduledReceiptPdf(pin, moneyOutId, paymentId)
            .getBodyOrThrow(ErrorCodes.FETCH_PDF_VOUCHER_SCHEDULED)

    suspend fun getScheduledReceiptPdfMLA(pin: String?, moneyOutId: String?, paymentId: String?) =
        receiptApi.getScheduledReceiptPdfMla(pin, moneyOutId, paymentId)
            .getBodyOrThrow(ErrorCodes.FETCH_PDF_VOUCHER_SCHEDULED)

}
