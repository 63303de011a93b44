package com.quanerex.android.transferscheckout.reviewandconfirm.frequency.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.frequency.entities.FrequencyResponse

import retrofit2.Response
import retrofit2.http.f
import retrofit2.http.i
import retrofit2.http.t

internal interface FrequencyService {

    /**
     * Query names are sent in snake case, and journeyId travels as the Journey-id header rather
     * than a query value.
     */
    @f("review_and_confirm/frequency")
    @Authenticated
    suspend fun getFrequency(
        @t("flow_id") flowId: String?,
        @t("from") from: String?,
        @t("date") date: String?,
        @t("type") frequencyType: String?,
        @t("recurrence_limit") recurrenceLimit: String?,
        @i("Journey-id") journeyId: String?
    ) : Response<ApiResponse<FrequencyResponse>>

}
