/*
 * Sends a screen result over whichever channel subscribeResult last chose: the observable
 * viewModelHelper when the flag is set, otherwise the shared event bus.
 */
package com.quanerex.android.amountscreen.integration.communication

import com.quanerex.android.amountscreen.integration.AmountScreenResult
import com.quanerex.android.ccapcommons.communication.CommunicationEventBus

internal suspend fun publishResult(result: AmountScreenResult) {
    if (AmountScreenResultEventState.resultReceived) {
        AmountScreenResultEventState.viewModelHelper.value = result
    } else {
        CommunicationEventBus.emitEvent(result)
    }
}
