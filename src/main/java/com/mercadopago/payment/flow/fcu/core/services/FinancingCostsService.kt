/*
 * Loads financing costs as an InstallmentsPreference in one authenticated GET; callers read body()
 * only after isSuccessful, because an error status leaves it null.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.InstallmentsPreference
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface FinancingCostsService {

    @Authenticated
    @GET("/point/services/financing_costs")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getFinancingCosts(): Response<InstallmentsPreference>

}
