/*
 * Turns each NFC status event collected from a flow into a name, wraps it in a bundle under
 * "status" and publishes it on one topic through two dispatchers.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import androidx.core.os.bundleOf
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.nfcpayments.core.status.model.NfcStatusEvent
import com.quanerex.android.nfcpayments.core.status.model.NfcStatusMapper
import kotlinx.coroutines.flow.FlowCollector

internal object NfcStatusCollector : FlowCollector<NfcStatusEvent> {
    override suspend fun emit(value: NfcStatusEvent) {
        val status = NfcStatusMapper.toName(value)
        val event = bundleOf("status" to status)
        Dispatcher.dispatch(
            "cards_nfc_status_topic",
            event,
        )
        // The same bundle object is sent again here, after the first dispatch returns.
        DataDispatcher.dispatch("cards_nfc_status_topic", event)
    }
}
