/*
 * Subscribes the wallet watcher to NfcListenableEventPublisher through subscribeOnIo, mirroring
 * NfcRegisterObserversAction but registering WalletNfcStatusWatcher instead of
 * NfcStatusWatcherImpl.
 */
package com.quanerex.android.nfcpayments.core.status.watcher

import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.NfcListenableEventPublisher
import com.quanerex.android.nfcpayments.core.messaging.listenableEventPublisher.subscribeOnIo

class WalletRegisterObserversAction(private val watcher: WalletNfcStatusWatcher) {
    suspend fun execute() = subscribeOnIo(NfcListenableEventPublisher, observer = watcher)
}
