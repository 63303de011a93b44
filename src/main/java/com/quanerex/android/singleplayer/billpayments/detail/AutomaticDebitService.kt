/*
 * Declares the Retrofit endpoints for one automatic debit: a POST to its pay-now path by id that
 * returns a Utility, and a DELETE on its reference that returns a DeepLink. Both are marked
 * @Authenticated and share the 60-second ServiceTimeout placed on the interface.
 */
package com.quanerex.android.singleplayer.billpayments.detail

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.dto.DeepLink
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.http.Path
import retrofit2.http.DELETE
import retrofit2.http.POST

@ServiceTimeout(timeout = 60, timeUnit = TimeUnit.SECONDS)
interface AutomaticDebitService {

    @POST("automatic-debit/{id}/pay-now")
    @Authenticated
    fun getUtilityDebt(@Path("id") id: String): Call<Utility>

    @DELETE("automatic-debit/{reference}")
    @Authenticated
    fun pauseAutomaticDebit(@Path("reference") reference: String): Call<DeepLink>
}
