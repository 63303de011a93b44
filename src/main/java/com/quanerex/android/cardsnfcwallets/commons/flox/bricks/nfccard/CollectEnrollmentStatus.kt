package com.quanerex.android.cardsnfcwallets.commons.flox.bricks.nfccard

import com.quanerex.android.nfcpayments.core.status.watcher.WalletNfcStatusWatcher

/**
 * Suspends and collects enrollment status updates from the status watcher,
 * if one is configured.
 */
internal suspend fun collectEnrollmentStatus(
    coordinator: NfcCardCoordinator,
    data: NfcCardBrickData
) {
    // A missing watcher or status makes this a no-op; a watcher of another type throws
    // ClassCastException.
    val statusWatcher = coordinator.enrollmentManager.statusWatcher as WalletNfcStatusWatcher?
    statusWatcher?.status?.collect(
        EnrollmentStatusCollector(coordinator, data)
    )
}
