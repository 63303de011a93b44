/*
 * Maps an NfcAdapter state broadcast onto a publisher. STATE_OFF publishes Unsatisfied and
 * STATE_ON publishes Satisfied, while other states and a null publisher publish nothing.
 */
package com.quanerex.android.nfcpayments.core.core.paymentstatus.helper.broadcastreceiver

import android.nfc.NfcAdapter
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.PaymentStatus
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.StatusPublisher

internal suspend fun emitStatus(publisher: StatusPublisher?, state: Int) {
    when (state) {
        NfcAdapter.STATE_OFF -> {
            publisher?.publish(PaymentStatus.Unsatisfied)
        }
        NfcAdapter.STATE_ON -> {
            publisher?.publish(PaymentStatus.Satisfied)
        }
    }
    // Logs on every call, whatever the state.
    Log.debug("NfcAntennaReceiver")
}
