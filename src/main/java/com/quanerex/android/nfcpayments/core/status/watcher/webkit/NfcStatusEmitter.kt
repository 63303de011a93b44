/*
 * Turns each NFC status collected from a flow into its string form and wraps it in a bundle under
 * one key. That same bundle is then sent on one topic, first through the event bus and then
 * through the data dispatcher.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.nfcpayments.core.status.model.NfcStatus
import com.quanerex.android.nfcpayments.core.status.model.NfcStatusMapper
import kotlinx.coroutines.flow.FlowCollector

@VisibleForTesting
object NfcStatusEmitter : FlowCollector<NfcStatus> {
    override suspend fun emit(value: NfcStatus) {
        // The mapper produces the string, so changing its output changes what every listener on
        // both channels receives.
        NfcStatusMapper.toStatusString(value).let { status ->
            bundleOf(STATUS_PARAM to status).also { eventData ->
                EventBus.post(NFC_PAYMENT_STATUS_TOPIC, eventData)
                DataDispatcher.publish(NFC_PAYMENT_STATUS_TOPIC, eventData)
            }
        }
    }

    private const val STATUS_PARAM = "status"
    /**
     * Both the post and the publish use this topic, so subscribers on either channel must listen
     * on this exact string.
     */
    private const val NFC_PAYMENT_STATUS_TOPIC = "cards_nfc_status_topic"
}
