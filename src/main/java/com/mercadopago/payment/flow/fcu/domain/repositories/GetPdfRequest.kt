/*
 * Invoking it fetches the receipt for the stored payment id and returns the raw Retrofit response
 * body.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import okhttp3.ResponseBody
import retrofit2.Response

internal class GetPdfRequest(
    private val repository: ReceiptRepositoryImpl,
    private val paymentId: Long
) {
    suspend operator fun invoke(): Response<ResponseBody> {
        return repository.receiptService.getReceipt(paymentId)
    }
}
