/*
 * Starts an enrollment only when the injected checker approves it for the user, then polls and
 * emits statuses the same way whether or not anything was enqueued.
 */
package com.quanerex.android.nfcpayments.core.enrollment.exposed.service

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.enrollment.domain.NfcEnrollmentChecker
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Enqueues the enrollment only when [NfcEnrollmentChecker] allows it, then emits the
 * [EnrollmentStatus] once per second while it is still in progress.
 */
class DefaultEnrollmentStrategy(
    private val enrollmentChecker: NfcEnrollmentChecker
) : EnrollmentStrategy {
    override suspend fun handleEnrollment(
        flow: FlowCollector<EnrollmentStatus>,
        context: Context,
        enrollmentManager: EnrollmentManager,
        userId: String,
        cardId: String,
        from: String
    ) {
        // When the checker refuses, nothing is enqueued, but the status loop below still runs, so
        // the collector still receives the current status.
        if (enrollmentChecker.shouldFireEnrollment(userId)) {
            enrollmentManager.enqueueEnrollment(userId, cardId, from, null)
        }
        // The do-while gives at least one emission, and the loop stops on the first status that is
        // not InProgress.
        do {
            val status: EnrollmentStatus = enrollmentManager.getEnrollmentStatus(context, userId)
            flow.emit(status)
            Log.debug("$status", TAG)
            delay((1 * ONE_SECOND).toLong())
        } while (status == EnrollmentStatus.InProgress)
    }

    companion object {
        private const val TAG = "DefaultEnrollmentStrategy"

        private const val ONE_SECOND = 1000
    }
}
