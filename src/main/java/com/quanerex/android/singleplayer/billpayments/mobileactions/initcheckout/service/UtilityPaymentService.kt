package com.quanerex.android.singleplayer.billpayments.mobileactions.initcheckout.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * Retrofit service responsible for retrieving utility payment data.
 *
 * This service defines the contract used to fetch the payment data
 * for a given utility entity and installments value.
 */
@ServiceTimeout(
    timeout = 60,
    timeUnit = TimeUnit.SECONDS
)
/**
 * Every call through this interface is annotated with a 60-second timeout.
 */
interface UtilityPaymentService {

    /**
     * The id path segment is required, while a null installments value omits the query parameter.
     */
    @Authenticated
    @GET("v1/utilities/{id}/payment-data")
    suspend fun getPaymentData(
        @Path("id") id: String,
        @Query("installments") installments: Int?,
    ): Response<Utility>

}
