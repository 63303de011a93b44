/*
 * Implements UserCheckRepository by asking DollarMepService to check the user for the fixed
 * "dolar_mep_p2p_transfer" key, running the call through ApiResult.runApiCall.
 */
package com.mercadopago.android.multiplayer.dollarmep.network.repositories.usercheck

import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepService

internal class DollarMepUserCheckRepositoryImp(
    private val dollarMepService: DollarMepService
) : UserCheckRepository {

    override suspend fun userCheck() = ApiResult.runApiCall { dollarMepService.checkUser("dolar_mep_p2p_transfer") }
}
