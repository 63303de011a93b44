/*
 * Retrofit interface for the authenticated payments request, which returns the ScreenWidgets that
 * the payments screen renders into tabs.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Requests through this service get a 30 second timeout.
 */
@ServiceTimeout(timeUnit = TimeUnit.SECONDS, timeout = 30L)
interface HistoricPaymentsService {

    /**
     * Retrofit leaves out the activeTab query parameter when it is null.
     */
    @Authenticated
    @GET("payments")
    fun fetchPayments(@Query("activeTab") activeTab: String?): Call<ScreenWidgets>
}
