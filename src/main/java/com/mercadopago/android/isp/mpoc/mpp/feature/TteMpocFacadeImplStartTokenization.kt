package com.mercadopago.android.isp.mpoc.mpp.feature

import com.quanerex.android.mpoc.datasource.request.SessionTokenRequest

/**
 * Requests the session token through the facade's session token source.
 */
internal suspend fun TteMpocFacadeImpl.startTokenization(sessionRequest: SessionTokenRequest) {
    (analyticsSource as SessionTokenSourceImpl).requestSessionToken(sessionRequest)
}
