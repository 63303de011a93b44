/*
 * Retrofit contract for the adhesion endpoints, with a 60-second timeout and the Authenticated
 * annotation on each call: a GET loads the screen widgets and a DELETE, addressed by flow and
 * business id, answers with a DeepLink.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import retrofit2.Call
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import java.util.concurrent.TimeUnit

@ServiceTimeout(timeUnit = TimeUnit.SECONDS, timeout = 60)
interface AdhesionService {

    @GET("v2/adhesions")
    @Authenticated
    fun getScreenWidgets(): Call<ScreenWidgets>

    /**
     * Despite its name this call issues an HTTP DELETE.
     */
    @DELETE("adhesion/{flow}/{businessId}")
    @Authenticated
    fun getDeepLink(@Path("flow") flow: String, @Path("businessId") businessId: String): Call<DeepLink>
}
