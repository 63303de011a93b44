/*
 * Declares a Retrofit endpoint that fetches holiday data for one date and returns a Call the
 * caller must enqueue or execute. The interface carries a 60-second ServiceTimeout.
 */
package com.quanerex.android.singleplayer.billpayments.home.schedules

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import com.quanerex.android.singleplayer.billpayments.home.schedules.dto.HolidayResponse
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

@ServiceTimeout(timeout = 60, timeUnit = TimeUnit.SECONDS)
interface HolidayService {

    @Authenticated
    @GET("holiday/{date}")
    fun fetchHoliday(
        @Path("date") date: String
    ): Call<HolidayResponse>
}
