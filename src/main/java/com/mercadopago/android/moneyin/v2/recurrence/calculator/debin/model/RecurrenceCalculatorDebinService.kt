package com.mercadopago.android.moneyin.v2.recurrence.calculator.debin.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.dami_ui_components.utils.Generated
import retrofit2.http.f
import retrofit2.http.t

@Generated
interface RecurrenceCalculatorDebinService {

    @Authenticated
    @f("recurrence/calculator")
    suspend fun getCalculatorConfigs(
        @t("account_id") accountId: String,
        @t("start_date") startDate: String?,
        @t("workday") workday: String?
    ): RecurrenceCalculatorDebinResponse?
}
