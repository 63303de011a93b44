/*
 * Converts each emitted EnrollmentStatus with toWalletEnrollmentStatus and stores the result in
 * the wallet watcher's status; StartEnrollmentAction supplies the flow it collects.
 */
package com.quanerex.android.nfcpayments.core.status.watcher

import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import kotlinx.coroutines.flow.FlowCollector

class EnrollmentStatusCollector(private val watcher: WalletNfcStatusWatcher) :
    FlowCollector<EnrollmentStatus> {
    override suspend fun emit(value: EnrollmentStatus) =
        watcher.status.updateStatus(value.toWalletEnrollmentStatus())
}
