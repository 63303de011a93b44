/*
 * Observes the wallet provider's enrollment service status under a fixed source label and passes
 * each update to EnrollmentStatusCollector, suspending while it collects.
 */
package com.quanerex.android.nfcpayments.core.status.watcher

import com.quanerex.android.nfcpayments.core.enrollment.exposed.service.observeEnrollmentStatus

class StartEnrollmentAction(private val watcher: WalletNfcStatusWatcher) {
    suspend fun execute() = watcher.walletNfcStatusProvider
        .enrollmentServiceStatus
        .observeEnrollmentStatus(source = "cards-nfc-wallets")
        .collect(EnrollmentStatusCollector(watcher))
}
