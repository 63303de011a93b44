/*
 * Collects NFC status emissions for as long as the flow runs, logging each one and binding the
 * buttons with the semaphore entry that matches that status.
 */
package com.quanerex.android.cardsminicard.cardwidget.card.sectionresolver.sections.button

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.status.model.NfcStatus
import java.util.Objects

internal suspend fun NfcButtonSection.observeNfcStatus() {
    nfcStatus.status.collect { status ->
        Objects.toString(status)
        Log.a("NfcStatusButton")
        when (status) {
            // A null entry for the current status skips binding, so the buttons keep their
            // previous state.
            NfcStatus.Ready -> nfcButtonModel.semaphore.configured?.apply {
                bindButtons(this, true, true)
            }
            NfcStatus.NotReady -> nfcButtonModel.semaphore.notConfigured?.apply {
                bindButtons(this, false, true)
            }
            NfcStatus.WithoutNfc -> nfcButtonModel.semaphore.withoutNfc?.apply {
                bindButtons(this, true, null)
            }
        }
    }
}
