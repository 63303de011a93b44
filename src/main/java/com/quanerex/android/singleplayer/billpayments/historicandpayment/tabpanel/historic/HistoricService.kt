/*
 * Declares the authenticated historic request, which carries a 30-second ServiceTimeout and
 * returns a FilteredItems page.
 */
package com.quanerex.android.singleplayer.billpayments.historicandpayment.tabpanel.historic

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.singleplayer.billpayments.common.dto.FilteredItems
import com.quanerex.android.singleplayer.billpayments.common.networking.annotations.ServiceTimeout
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

@ServiceTimeout(timeUnit = TimeUnit.SECONDS, timeout = 30L)
interface HistoricService {

    /**
     * Retrofit leaves the filters parameter out of the URL when base64Filters is null, and sends
     * fullView as true or false.
     */
    @GET("historic")
    @Authenticated
    fun fetchHistoric(@Query("filters") base64Filters: String?, @Query("full_view") fullView: Boolean): Call<FilteredItems>

}
