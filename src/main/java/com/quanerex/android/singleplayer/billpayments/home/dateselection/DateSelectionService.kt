/*
 * Retrofit API that submits the chosen date. It POSTs the request body to adhesion/{flow}, where
 * flow comes from the body's additionalInfo, and gets back a DeepLink to open next. The whole
 * interface is annotated with a 60-second timeout.
 */
package com.quanerex.android.singleplayer.billpayments.home.dateselection

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import com.quanerex.android.singleplayer.billpayments.input.dto.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import java.util.concurrent.TimeUnit

@ServiceTimeout(timeUnit = TimeUnit.SECONDS, timeout = 60L)
interface DateSelectionService {
    @POST("adhesion/{flow}")
    @Authenticated
    fun requestAdhesion(@Path("flow") flow: String, @Body body: RequestBody): Call<DeepLink>
}
