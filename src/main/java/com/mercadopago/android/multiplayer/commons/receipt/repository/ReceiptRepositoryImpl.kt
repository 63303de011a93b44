/*
 * Fetches a payment's receipt PDF through ReceiptService and runs the call inside
 * ApiResult.safeCall.
 */
package com.mercadopago.android.multiplayer.commons.receipt.repository

import com.mercadopago.android.multiplayer.commons.receipt.service.ReceiptService
import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import okhttp3.ResponseBody
import retrofit2.Response

class ReceiptRepositoryImpl(
    private val receiptService: ReceiptService
) : ReceiptRepository {

    /**
     * The raw Response is returned so callers read the PDF bytes from its body, and the nullable
     * type means callers must handle null as well as non-success responses.
     */
    override suspend fun getReceipt(paymentId: String): Response<ResponseBody>? {
        return ApiResult.safeCall { receiptService.getReceiptPdf(paymentId) }
    }
}
