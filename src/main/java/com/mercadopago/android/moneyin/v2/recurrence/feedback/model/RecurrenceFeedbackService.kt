package com.mercadopago.android.moneyin.v2.recurrence.feedback.model

import com.quanerex.android.authentication.annotation.Authenticated

import retrofit2.http.f
import retrofit2.http.t

interface RecurrenceFeedbackService {
    /**
     * The recurrence id is sent under the name recurrence_id.
     */
    @f("feedback")
    @Authenticated
    suspend fun getFeedbackScreenByRecurrenceId(@t("recurrence_id") recurrenceId: String): RecurrenceFeedbackResponse
}
