/*
 * Declares the Retrofit endpoint that returns the ScreenWidgets for a product flow, identified by
 * provider name and entity id, with an optional productKey query.
 */
package com.quanerex.android.singleplayer.billpayments.billconfigurator

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The annotation gives this service a 60-second timeout.
 */
@ServiceTimeout(timeout = 60L, timeUnit = TimeUnit.SECONDS)
interface BillConfiguratorService {

    /**
     * Retrofit leaves a null productKey out of the query string.
     */
    @Authenticated
    @GET("v2/product-flows/{providerName}/{entityId}")
    fun fetchProductFlow(@Path("providerName") providerName: String,
                         @Path("entityId") entityId: String,
                         @Query("productKey") productKey: String?): Call<ScreenWidgets>
}
