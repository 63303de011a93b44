package com.quanerex.android.nfcpayments.core.enrollment

import androidx.work.WorkInfo
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import kotlinx.coroutines.channels.ProducerScope

/**
 * Maps the enrollment chain's current [workInfoList] to a status and sends it to the flow. Without
 * a user there is nothing to enroll: NotStarted.
 */
internal suspend fun ProducerScope<EnrollmentStatus>.observeWorkerStatus(
    workInfoList: List<WorkInfo>,
    workerStatus: TokenizationWorkerStatusImpl,
    userId: String?
) {
    val status = userId?.let { workerStatus.getWorkersStatus(it, workInfoList) } ?: EnrollmentStatus.NotStarted
    send(status)
}
