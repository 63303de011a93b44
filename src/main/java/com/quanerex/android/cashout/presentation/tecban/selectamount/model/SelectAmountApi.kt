/*
 * Declares the authenticated GET call that loads the amount-selection configuration wrapped in
 * ApiResponse; SelectAmountRepository builds this service and calls it at most once per successful
 * fetch.
 */
package com.quanerex.android.cashout.presentation.tecban.selectamount.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cashout.framework.retrofit.ApiResponse
import retrofit2.http.GET

interface SelectAmountApi {

    @Authenticated
    @GET("mobile/withdraw/tecban/amount")
    suspend fun fetchAmountConfiguration() : ApiResponse<SelectAmountConfiguration>
}
