/*
 * Sends an invitation notification for the fixed workflow "dolar_mep_p2p_transfer" through
 * DollarMepService and returns the outcome wrapped by ApiResult.safeApiCall.
 */
package com.mercadopago.android.multiplayer.dollarmep.network.repositories.invite

import com.mercadopago.android.multiplayer.commons.utils.ApiResult
import com.mercadopago.android.multiplayer.dollarmep.network.DollarMepService

class DollarMepInviteRepositoryImp(
    private val dollarMepService: DollarMepService
) : InviteRepository {

    /**
     * A null collectorId is forwarded to notifyUser unchanged, with no check here.
     */
    override suspend fun sendInvitation(collectorId: Long?) = ApiResult.safeApiCall {
        dollarMepService.notifyUser(
            workflowId = "dolar_mep_p2p_transfer",
            collectorId = collectorId
        )
    }
}
