package com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.recurrence.monthlypicker.data.remote.api.model.RecurrenceMonthlyPickerResponse
import retrofit2.http.f
import retrofit2.http.p
import retrofit2.http.t

/**
 * Paths are relative, so they resolve against the base URL of the Retrofit instance that creates
 * this interface.
 */
interface RecurrenceMonthlyPickerApi {

    @Authenticated
    @p("coachmark_dismiss/monthly_picker")
    suspend fun dismissCoachmark()

    @Authenticated
    @f("monthly_picker")
    suspend fun fetchMonthlyPicker(
        @t("account_id") accountId: String?,
        @t("external_account_id") externalAccountId: String?,
    ): RecurrenceMonthlyPickerResponse
}
