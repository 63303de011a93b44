/*
 * Looks up the provider's current session on the injected dispatcher and returns the session
 * response that dataOrNull unwraps, which may be null.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.quanerex.android.mpoc.datasource.response.SessionResponse
import com.quanerex.android.wallet.home.sections.utils.dataOrNull
import kotlinx.coroutines.withContext

internal suspend fun TtpMppProviderImpl.approvedTransactionResponse(): SessionResponse? {
    val sessionId = provider.sessionId
    val sessionDetails = withContext(dispatcher) {
        getSessionDetailsBlock(sessionId)
    }
    return sessionDetails.dataOrNull()
}
