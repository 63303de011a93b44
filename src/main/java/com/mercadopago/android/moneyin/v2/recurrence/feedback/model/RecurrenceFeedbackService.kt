/*
 * Declares the authenticated Retrofit GET call that fetches a feedback screen, sending the
 * recurrence id as the recurrence_id query parameter.
 */
package com.mercadopago.android.moneyin.v2.recurrence.feedback.model

import com.quanerex.android.authentication.annotation.Authenticated

import retrofit2.http.GET
import retrofit2.http.Query

interface RecurrenceFeedbackService {
    @GET("feedback")
    @Authenticated
    suspend fun getFeedbackScreenByRecurrenceId(@Query("recurrence_id") recurrenceId: String): RecurrenceFeedbackResponse
}
