/*
 * Bridges WorkManager observer callbacks into an EnrollmentStatus producer: each new WorkInfo list
 * launches a coroutine in the channel's scope that passes the list, worker status and user id to
 * observeWorkerStatus.
 */
package com.quanerex.android.nfcpayments.core.enrollment

import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch

internal class EnrollmentStatusObserver(
    private val channel: ProducerScope<EnrollmentStatus>,
    private val workerStatus: TokenizationWorkerStatusImpl,
    private val userId: String?
) : Observer<List<WorkInfo>> {

    override fun onChanged(workInfoList: List<WorkInfo>) {
        channel.launch {
            channel.observeWorkerStatus(workInfoList, workerStatus, userId)
        }
    }
}
