package com.quanerex.android.nfcpayments.core.status.watcher.webkit

import androidx.core.os.bundleOf
import com.quanerex.android.commons.data.dispatcher.Dispatcher
import com.quanerex.android.data_dispatcher.core.DataDispatcher

/**
 * Tells the listeners of the NFC status topic that the status page was closed after a successful
 * payment. It uses the same topic and "status" key as [NfcStatusEmitter], on both dispatchers.
 */
internal object NfcStatusNotifier {

    fun successPostPayment() {
        val event = bundleOf(STATUS_PARAM to SUCCESS_POST_PAYMENT)
        Dispatcher.dispatch(NFC_PAYMENT_STATUS_TOPIC, event)
        DataDispatcher.dispatch(NFC_PAYMENT_STATUS_TOPIC, event)
    }

    private const val STATUS_PARAM = "status"
    private const val SUCCESS_POST_PAYMENT = "success_post_payment"
    private const val NFC_PAYMENT_STATUS_TOPIC = "cards_nfc_status_topic"
}
