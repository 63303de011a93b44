/*
 * Declares the authenticated GET "notification" request, which turns a redirect type and an
 * optional value into a DeepLink with a 60-second timeout.
 */
package com.quanerex.android.singleplayer.billpayments.redirect

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

@ServiceTimeout(timeout = 60, timeUnit = TimeUnit.SECONDS)
interface RedirectService {
    @GET("notification")
    @Authenticated
    fun fetchRedirect(@Query("type") type: String, @Query("value") value: String?) : Call<DeepLink>
}
