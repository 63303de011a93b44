/*
 * Wraps one payment's receipt PDF download as a callable request bound to a data source and a
 * payment id.
 */
package com.mercadopago.selling.congrats.data.remote.datasource

import okhttp3.ResponseBody
import retrofit2.Response

internal class RemoteReceiptDataSourcePdfRequest(
    private val dataSource: RemoteReceiptDataSource,
    private val paymentId: Long
) {

    suspend operator fun invoke(): Response<ResponseBody> {
        return dataSource.api.getPdf(paymentId = paymentId)
    }
}
