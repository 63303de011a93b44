/*
 * Describes the Retrofit endpoints for payment schedules: listing them, cancelling one by id,
 * loading the utility tied to a schedule or barcode, loading a business schedule screen, and
 * posting new schedules, either standard or Pix. Every member is marked Authenticated and returns
 * a Call that does nothing until it is enqueued or executed. Each invocation creates a new Call,
 * and a Call can run only once. The whole interface carries a 60-second ServiceTimeout.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.PaymentScheduleScreen
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.PostPixBody
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.PostScheduleBody
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.SchedulesScreenInfo
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.ScreenCancelSuccess
import com.quanerex.android.singleplayer.billpayments.paymentflow.payment.PaymentResponse
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@ServiceTimeout(timeout = 60, timeUnit = TimeUnit.SECONDS)
interface ScheduleService {
    /**
     * This is exposed as a property, so every read of schedules invokes the getter and yields a
     * new request.
     */
    @get:Authenticated
    @get:GET("schedules")
    val schedules: Call<SchedulesScreenInfo>

    @Authenticated
    @DELETE("schedule/{id}")
    fun cancelSchedule(
        @Path("id") id: Long
    ): Call<ScreenCancelSuccess>

    @Authenticated
    @GET("schedule/utility/{id}")
    fun fetchUtilityWithReminder(
        @Path("id") barCode: String,
        @Query("reminderId") reminderId: Int?,
        @Query("accountId") accountId: Int?
    ): Call<Utility>

    @Authenticated
    @GET("schedule/{id}/utility")
    fun getUtility(
        @Path("id") id: Long
    ): Call<Utility>

    @Authenticated
    @GET("schedule/business/{id}")
    fun getPaymentSchedule(
        @Path("id") id: String?,
        @Query("flow") flow: String?
    ): Call<PaymentScheduleScreen>

    @Authenticated
    @POST("schedule")
    fun schedule(
        @Body body: PostScheduleBody
    ): Call<DeepLink>

    /**
     * This takes the same body as schedule but posts to the v2 path, and the response is read as a
     * PaymentResponse rather than a DeepLink.
     */
    @Authenticated
    @POST("v2/schedule")
    fun scheduleV2(
        @Body body: PostScheduleBody
    ): Call<PaymentResponse>

    @Authenticated
    @POST("schedule/pix")
    fun postPixSchedule(
        @Body body: PostPixBody
    ): Call<DeepLink>
}
