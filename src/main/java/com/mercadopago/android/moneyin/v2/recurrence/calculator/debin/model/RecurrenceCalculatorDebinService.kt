package com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import retrofit2.http.GET
import retrofit2.http.Query

@Generated
interface RecurrenceCalculatorDebinService {

    @Authenticated
    @GET("recurrence/calculator")
    suspend fun getCalculatorConfigs(
        @Query("account_id") accountId: String,
        @Query("start_date") startDate: String?,
        @Query("workday") workday: String?
    ): RecurrenceCalculatorDebinResponse?
}
