/*
 * Turns a terminal event into an MpocEvent. Status, process and outcome events go through the
 * facade's own mapper, while error events are rebuilt here as MpocErrorEvent values that keep
 * their message and cause.
 */
package com.mercadopago.android.isp.mpoc.mpp.feature

import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ErrorEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.ProcessEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.StatusEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.OutcomeEvent
import com.mercadopago.android.isp.mpoc.mpp.datasource.model.TerminalEvent
import com.quanerex.android.mpoc.datasource.model.MpocErrorEvent
import com.quanerex.android.mpoc.datasource.model.MpocEvent

internal class MpocEventMapper(
    private val facade: TtpMpocFacadeImpl
) {

    /**
     * Any subtype matching none of the four branches falls to the else branch and yields an
     * MpocErrorEvent with null message and cause instead of throwing.
     */
    suspend operator fun invoke(event: TerminalEvent): MpocEvent = when (event) {
        is StatusEvent -> facade.mpocEventMapper.fromStatus(event)
        is ProcessEvent -> facade.mpocEventMapper.fromProcess(event)
        is OutcomeEvent -> facade.mpocEventMapper.fromOutcome(event)
        is ErrorEvent ->  MpocErrorEvent(message = event.message, cause = event.cause)
        else ->  MpocErrorEvent(message = null, cause = null)
    }
}
