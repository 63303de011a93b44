/*
 * Suspends while collecting amount strings from the event bus and hands each one to onEvent.
 */
package com.quanerex.android.amountscreen.integration.communication

import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest

internal suspend fun subscribeAmount(onEvent: (String) -> Unit) {
    AmountFlow(CommunicationEventBus.events).collectLatest {
        // Skips onEvent if this block's coroutine is already cancelled, as collectLatest does when
        // a newer amount arrives.
        coroutineContext.ensureActive()
        onEvent(it)
    }
}
