/*
 * Retrofit interface that fetches the widget screen for one adhesion by id. The flow query is
 * optional: Retrofit leaves out a query parameter whose value is null. The class annotation sets a
 * 30-second timeout for its calls.
 */
package com.quanerex.android.singleplayer.billpayments.adhesion.detail

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.dto.ScreenWidgets
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

@ServiceTimeout(timeout = 30L, timeUnit = TimeUnit.SECONDS)
interface AdhesionService {

    /**
     * The id fills the {id} path segment; the result is a Call that the caller must execute or
     * enqueue.
     */
    @Authenticated
    @GET(value = "v2/adhesion/{id}")
    fun fetchAdhesionScreen(@Path(value = "id") id : String, @Query(value = "flow") flow : String?) : Call<ScreenWidgets>
}
