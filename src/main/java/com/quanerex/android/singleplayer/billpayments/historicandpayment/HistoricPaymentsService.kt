package com.quanerex.android.singleplayer.billpayments.historicandpayment

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.http.f
import retrofit2.http.t

/**
 * Every call declared in this interface gets a 30-second timeout.
 */
@ServiceTimeout(timeUnit = TimeUnit.SECONDS, timeout = 30L)
interface HistoricPaymentsService {

    @Authenticated
    @f("payments")
    fun fetchPayments(@t("activeTab") activeTab: String?): Call<ScreenWidgets>
}
