/*
 * Fetches token session details for one session id through the submitPayment orchestrator's
 * repository.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.mercadopago.android.isp.mpoc.mpp.datasource.repository.NordaRexRepositoryImpl

internal class TokenSessionDetailsBlock(
    private val provider: TteMppProviderImpl,
    private val sessionId: String
) {

    /**
     * The cast throws ClassCastException for any other repository type.
     */
    suspend fun invoke() = (provider.orchestrators.submitPayment.repository as NordaRexRepositoryImpl).getTokenSessionDetails(sessionId)
}
