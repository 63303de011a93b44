/*
 * Declares the Retrofit endpoints behind the monthly picker: a PUT that records the coachmark as
 * dismissed and a GET that loads picker data for an account.
 */
package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model.RecurrenceMonthlyPickerResponse
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface RecurrenceMonthlyPickerApi {

    @Authenticated
    @PUT("coachmark_dismiss/monthly_picker")
    suspend fun dismissCoachmark()

    /**
     * Both query parameters are nullable, and Retrofit leaves out any that is null, so the request
     * may carry either, both or neither.
     */
    @Authenticated
    @GET("monthly_picker")
    suspend fun fetchMonthlyPicker(
        @Query("account_id") accountId: String?,
        @Query("external_account_id") externalAccountId: String?,
    ): RecurrenceMonthlyPickerResponse
}
