/*
 * Declares the authenticated GET endpoint whose path embeds the receipt id and whose body maps to
 * RecurrenceReceiptResponse.
 */
package com.mercadopago.android.moneyin.v2.recurrence.receipt.model

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.GET
import retrofit2.http.Path

interface RecurrenceReceiptService {
    @Authenticated
    @GET("recurrence/{id}/detail")
    suspend fun getRecurrenceReceiptDetail(@Path("id") id: String): RecurrenceReceiptResponse
}
