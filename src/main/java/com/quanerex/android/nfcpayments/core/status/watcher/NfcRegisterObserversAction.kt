/*
 * Subscribes the NFC status watcher to NfcListenableEventPublisher through subscribeOnIo;
 * WalletRegisterObserversAction does the same for the wallet watcher.
 */
package com.quanerex.android.nfcpayments.core.status.watcher

import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.subscribeOnIo

class NfcRegisterObserversAction(private val watcher: NfcStatusWatcherImpl) {
    suspend fun execute() = subscribeOnIo(NfcListenableEventPublisher, observer = watcher)
}
