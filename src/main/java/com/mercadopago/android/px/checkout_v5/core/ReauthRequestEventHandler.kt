/*
 * Emits a reauth event on CommunicationEventBus.events without making the caller wait.
 */
package com.mercadopago.android.px.checkout_v5.core

import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

internal object ReauthRequestEventHandler {

    fun publishReauthRequestEvent(reauthModelEvent: ReauthModelEvent) {
        // Each call creates a fresh IO scope with a SupervisorJob. No caller lifecycle cancels it,
        // and the method returns before the emit runs.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            CommunicationEventBus.events.emit(reauthModelEvent)
        }
    }
}
