/*
 * Implements CashoutMethodApi by building a new client on every call. The base address goes
 * through ApiUrlBuilder for the PROD scope, RestClient creates a CashoutMethodApi proxy for that
 * address, and the request is delegated to that proxy.
 */
package com.quanerex.android.cashout.framework.retrofit

import com.quanerex.android.cashout.common.apiconfig.ApiUrlBuilder
import com.quanerex.android.cashout.common.apiconfig.CashoutScope
import com.quanerex.android.cashout.domain.CashoutMethod
import com.quanerex.android.restclient.RestClient

class CashoutMethodRetrofitService : CashoutMethodApi {
    override suspend fun getCashoutMethod(cashoutMethodId: Long): CashoutMethod? {
        val algo = ApiUrlBuilder(BASE_URL_MOBILE)
            .buildUrl(CashoutScope.PROD)

        val bla = RestClient.createBuilder(algo)
            .create(CashoutMethodApi::class.java)

        return bla.getCashoutMethod(cashoutMethodId)
    }
    //Chequear el baseURL
    companion object {
        private const val BASE_URL_MOBILE = "https://api.payments.example/cashout-hub/[scope]wrapper/[site]/mobile/"
    }
}
