/*
 * Runs tapAndPayAppValidator's validation and then publishes that result, so publish always gets
 * the status just computed.
 */
package com.quanerex.android.nfcpayments.core.status.watcher

class WalletRefreshDefaultServiceAction(private val watcher: WalletNfcStatusWatcher) {
    suspend fun execute() {
        val status = watcher.tapAndPayAppValidator.validate()
        watcher.tapAndPayAppValidator.publish(status)
    }
}
