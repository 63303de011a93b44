/*
 * Starts a token lookup for an id and suspends until the given listener supplies a card status.
 */
package com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.wrapper

import com.quanerex.android.nfcpushprovisioning.core.base.listener.awaitResultOnIo
import com.quanerex.android.nfcpushprovisioning.core.card.status.handlers.listener.SafeCardStatusListener
import com.quanerex.android.nfcpushprovisioning.core.card.status.model.CardStatusDetails
import com.galtador.tpcsdk.model.h

class TokenRequester {
    suspend fun requestToken(listener: SafeCardStatusListener, id: String) : CardStatusDetails? {
        // If c() or d() returns null, the safe calls skip getToken, so no request is sent, but the
        // wait below still runs.
        com.galtador.tpcsdk.manager.a.c()?.d()?.getToken(h(id),listener)
        // waits up to 5 seconds for the listener to deliver its result
        return awaitResultOnIo(listener,5000L)
    }
}
