package com.mercadopago.android.isp.point.readers.commons.app.discovery.data

import com.mercadopago.android.isp.point.readers.commons.app.commons.event.PairingEvent
import com.mercadopago.android.isp.point.readers.commons.app.data.models.pairing.PendingState
import kotlinx.coroutines.channels.ProducerScope

class RetryConnectionImpl {
    /**
     * Counts failures since the last pending report. The count belongs to the instance, so callers
     * sharing an instance share the count.
     */
    private var retryCount = 0

    // After the third failed attempt the pending state is reported and the counter starts over
    suspend fun ProducerScope<PairingEvent>.checkErrorRetries(sendTimeout: suspend () -> Unit) {
        retryCount++
        if (retryCount >= 3) {
            send(PairingEvent(PendingState))
            retryCount = 0
        } else {
            // The first and second failures only trigger the timeout callback.
            sendTimeout()
        }
    }
}
