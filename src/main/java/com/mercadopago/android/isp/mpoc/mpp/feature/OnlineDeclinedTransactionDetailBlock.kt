/*
 * Fetches the current session's details on the injected dispatcher and returns only the payment
 * part of the session response.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.quanerex.android.mpoc.datasource.response.SessionPaymentResponse
import com.quanerex.android.mpoc.datasource.response.SessionResponse
import com.quanerex.android.wallet.home.sections.utils.dataOrNull
import kotlinx.coroutines.withContext

internal suspend fun TtpMppProviderImpl.onlineDeclinedTransactionDetail(): SessionPaymentResponse? {
    val sessionId = provider.sessionId
    val sessionDetails = withContext(dispatcher) {
        getSessionDetailsBlock(sessionId)
    }
    // The type argument fixes what dataOrNull unwraps, and a null response makes the whole result
    // null instead of reaching payment.
    return sessionDetails.dataOrNull<SessionResponse>()?.payment
}
