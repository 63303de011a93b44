/*
 * Emits the updated decimal value as an event on CommunicationEventBus, the same bus that carries
 * amounts and results.
 */
package com.quanerex.android.amountscreen.integration.communication

import com.quanerex.android.ccapcommons.communication.CommunicationEventBus
import java.math.BigDecimal

internal suspend fun publishUiUpdated(decimal: BigDecimal) =
    CommunicationEventBus.emitEvent(decimal)
