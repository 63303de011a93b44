/*
 * Reads the session id from the provider's token state, fetches that session's details on the
 * provider's dispatcher and returns null when takeIfNotError filters the response out.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.quanerex.android.mpoc.datasource.response.SessionTokenResponse
import kotlinx.coroutines.withContext

internal class HandleTransactionResultRequestBlock(private val provider: TteMppProviderImpl) {

    suspend operator fun invoke(): SessionTokenResponse? {
        // The id is read on the caller's context, before switching dispatchers.
        val sessionId = provider.tokenState.sessionId
        return withContext(provider.dispatcher) {
            TokenSessionDetailsBlock(provider, sessionId).invoke()
        }.takeIfNotError()
    }
}
