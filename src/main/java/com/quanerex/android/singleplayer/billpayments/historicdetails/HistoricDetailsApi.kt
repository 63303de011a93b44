package com.quanerex.android.singleplayer.billpayments.historicdetails

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import com.quanerex.android.singleplayer.billpayments.historicdetails.dto.HistoricDetailsRequest
import com.quanerex.android.singleplayer.billpayments.historicdetails.dto.HistoricDetailsScreen
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 *  API contract.
 */
@ServiceTimeout(
    timeout = 60,
    timeUnit = TimeUnit.SECONDS
)
/**
 * fetchHistoricDetails returns an unstarted Retrofit Call. Nothing is sent until it is executed or
 * enqueued. A Call runs only once, so a retry needs clone().
 */
interface HistoricDetailsApi {

    /**
     * Fetch historic details for billPayments.
     *
     * @param historicDetailRequest <code> HistoricDetailsRequest </code> request DTO
     * @return <code> HistoricDetailsScreen </code> result DTO
     */
    @Authenticated
    @POST("historic/details")
    fun fetchHistoricDetails(
        @Body historicDetailRequest: HistoricDetailsRequest
    ): Call<HistoricDetailsScreen>
}
