/*
 * Retrofit declaration of an authenticated POST to generate_recurrence. The body object is
 * serialized as the request body, and the reply is read as a base response with an untyped
 * payload.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.local.model.RecurrenceTransactionDebinBody
import retrofit2.http.Body
import retrofit2.http.POST

interface RecurrenceApi {

    @Authenticated
    @POST("generate_recurrence")
    suspend fun generateRecurrence(@Body requestBody: RecurrenceTransactionDebinBody): BaseResponseApiModel<Any>
}
