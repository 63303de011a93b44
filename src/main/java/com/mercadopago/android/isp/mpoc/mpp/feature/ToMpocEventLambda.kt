/*
 * Converts a TerminalEvent into an MpocEvent, sending status, process and outcome events to the
 * facade's mappers and building an MpocErrorEvent directly for errors.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.quanerex.android.mpoc.datasource.model.MpocErrorEvent
import com.quanerex.android.mpoc.datasource.model.MpocEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ErrorEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.OutcomeEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ProcessEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.StatusEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.TerminalEvent

class ToMpocEventLambda(private val facade: NordaRexMpocFacadeImpl) {

    /**
     * An ErrorEvent keeps its message and cause, and any other TerminalEvent subtype becomes an
     * MpocErrorEvent with a null message and cause, so no event is dropped.
     */
    suspend operator fun invoke(event: TerminalEvent): MpocEvent = when (event) {
        is StatusEvent -> facade.mapStatus(event)
        is ProcessEvent -> facade.mapProcess(event)
        is OutcomeEvent -> facade.mapOutcome(event)
        is ErrorEvent -> MpocErrorEvent(event.message, event.cause)
        else -> MpocErrorEvent(null, null)
    }
}
