/*
 * Declares the Retrofit endpoints for automatic-debit adhesions: listing those of a flow, creating
 * one, confirming one and deleting one, each scoped by the flow path segment. Every method returns
 * an unexecuted Call, so nothing is sent until the caller enqueues or executes it. Each endpoint
 * is marked @Authenticated, and the whole interface carries a 60-second service timeout.
 */
package com.quanerex.android.singleplayer.billpayments.automaticdebits

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.automaticdebits.dto.PaymentsItems
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import com.quanerex.android.singleplayer.billpayments.input.dto.InputRequest
import com.quanerex.android.singleplayer.billpayments.input.dto.InputResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import java.util.concurrent.TimeUnit

@ServiceTimeout(timeout = 60, timeUnit = TimeUnit.SECONDS)
interface AutomaticDebitService {

    /**
     * The list uses the plural adhesions path, while the single-item calls below use adhesion.
     */
    @Authenticated
    @GET("adhesions/{flow}")
    fun getAdhesions(
        @Path("flow") flow: String
    ): Call<ArrayList<PaymentsItems>>

    @Authenticated
    @POST("adhesion/{flow}")
    fun createAdhesion(
        @Path("flow") flow: String?,
        @Body inputRequest: InputRequest
    ): Call<InputResponse>

    @Authenticated
    @PUT("adhesion/{flow}/{id}/confirm")
    fun confirmAdhesion(
        @Path("flow") flow: String,
        @Path("id") id: String,
        @Body cancelId: String?
    ): Call<DeepLink>

    @Authenticated
    @DELETE("adhesion/{flow}/{id}")
    fun deleteAdhesion(
        @Path("flow") flow: String,
        @Path("id") id: String
    ): Call<DeepLink>
}
