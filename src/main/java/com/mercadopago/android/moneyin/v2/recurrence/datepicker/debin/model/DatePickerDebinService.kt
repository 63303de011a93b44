/*
 * Declares the authenticated GET to the picker endpoint that DatePickerDebinApi calls for date
 * options.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.model

import com.quanerex.android.authentication.annotation.Authenticated

import retrofit2.http.GET
import retrofit2.http.Query

interface DatePickerDebinService {
    @Authenticated
    @GET("picker")
    suspend fun getDatePickerForFrequencyType(
        @Query("frequency_type") frequencyType: String,
        @Query("account_id") accountId: String?,
        @Query("external_account_id") externalAccountId: String?,
    ): DatePickerDebinResponse
}
