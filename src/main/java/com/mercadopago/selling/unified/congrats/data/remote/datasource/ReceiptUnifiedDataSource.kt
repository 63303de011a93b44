/*
 * getPdf passes networkDataSource and a lambda that calls ReceiptService.fetchReceiptPdf to k5.a,
 * and returns k5.a's result unchanged. ReceiptUnifiedRepositoryImpl matches that result against
 * Success2 and ApiExceptionWrapper.
 */
package com.mercadopago.selling.unified.congrats.data.remote.datasource

import com.google.android.gms.internal.mlkit_vision_face.k5
import com.mercadopago.selling.network.data.datasource.NetworkDataSource

class ReceiptUnifiedDataSource(
    val receiptService: ReceiptService,
    val networkDataSource: NetworkDataSource
) {
    suspend fun getPdf(
        paymentId: Long
    ) = k5.a(networkDataSource) {
        receiptService.fetchReceiptPdf(paymentId)
    }
}
