/*
 * Sends a session token request through the repository held by the provider's loadOptions
 * orchestrator.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.quanerex.android.mpoc.datasource.request.SessionTokenRequest
import com.mercadopago.android.isp.mpoc.mpp.datasource.repository.NordaRexRepositoryImpl

/**
 * The request is fixed at construction, so every call on one instance sends the same request.
 */
internal class RequestTokenSessionBlock(
    private val provider: TteMppProviderImpl,
    private val tokenRequest: SessionTokenRequest
) {

    /**
     * The cast throws ClassCastException unless the loadOptions repository is a
     * NordaRexRepositoryImpl.
     */
    suspend fun invoke() = (provider.orchestrators.loadOptions.repository as NordaRexRepositoryImpl).requestTokenSession(tokenRequest)
}
