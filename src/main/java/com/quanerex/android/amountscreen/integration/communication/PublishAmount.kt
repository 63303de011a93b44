/*
 * Emits the given amount string as an event on the shared CommunicationEventBus.
 */
package com.quanerex.android.amountscreen.integration.communication

import com.quanerex.android.ccapcommons.communication.CommunicationEventBus

internal suspend fun publishAmount(amount: String) =
    CommunicationEventBus.emitEvent(amount)
