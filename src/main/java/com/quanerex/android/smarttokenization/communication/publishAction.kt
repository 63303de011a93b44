/*
 * Sends a security-code action onto the shared communication event bus.
 */
package com.quanerex.android.smarttokenization.communication

import com.quanerex.android.ccapcommons.communication.CommunicationEventBus

internal suspend fun publishAction(action: SecurityCodeAction) =
    CommunicationEventBus.emitEvent(action)
