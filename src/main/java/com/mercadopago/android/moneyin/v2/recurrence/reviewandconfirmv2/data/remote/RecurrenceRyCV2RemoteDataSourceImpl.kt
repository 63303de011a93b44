/*
 * Loads the review-and-confirm data and submits a recurrence request by forwarding each call to a
 * Retrofit interface inside withContext on the injected dispatcher. The two calls share no state
 * and need no set order. Nothing is caught here, so any network or parsing exception reaches the
 * caller unchanged.
 */
package com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote

import com.mercadopago.android.moneyin.v2.commons.data.model.api.BaseResponseApiModel
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.local.model.RecurrenceTransactionDebinBody
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api.DebinApi
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api.RecurrenceApi
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.remote.api.model.RecurrenceRyCV2DebinResponse
import com.mercadopago.android.moneyin.v2.recurrence.reviewandconfirmv2.data.source.ReviewAndConfirmV2Repository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RecurrenceRyCV2RemoteDataSourceImpl(
    val recurrenceApi: RecurrenceApi,
    val debinApi: DebinApi,
    val ioCoroutineDispatcher: CoroutineDispatcher
) : ReviewAndConfirmV2Repository {


    suspend fun generateRecurrence(body: RecurrenceTransactionDebinBody): BaseResponseApiModel<Any> {
        // Moving onto the injected dispatcher keeps the blocking network work off the caller's
        // thread, and the call resumes with the parsed reply.
        return withContext(ioCoroutineDispatcher) {
            recurrenceApi.generateRecurrence(body)
        }
    }

    suspend fun getReviewAndConfirm(queryParams: HashMap<String, String>): RecurrenceRyCV2DebinResponse{
        return withContext(ioCoroutineDispatcher){
            // The HashMap is passed straight through as the Map parameter, so each of its entries
            // becomes one query parameter.
            debinApi.getReviewAndConfirm(queryParams)
        }
    }
}
