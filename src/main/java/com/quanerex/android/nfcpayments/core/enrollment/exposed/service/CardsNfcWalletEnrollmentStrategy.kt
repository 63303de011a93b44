/*
 * Starts an enrollment for the user and card unconditionally, then polls the enrollment manager
 * and pushes each status it reads into the caller's flow until a status other than InProgress
 * appears.
 */
package com.quanerex.android.nfcpayments.core.enrollment.exposed.service

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Always enqueues the enrollment, then emits the [EnrollmentStatus] once per second
 * while it is still in progress.
 */
class CardsNfcWalletEnrollmentStrategy : EnrollmentStrategy {
    override suspend fun handleEnrollment(
        flow: FlowCollector<EnrollmentStatus>,
        context: Context,
        enrollmentManager: EnrollmentManager,
        userId: String,
        cardId: String,
        from: String
    ) {
        // No checker is consulted here, so each call enqueues the enrollment again.
        enrollmentManager.enqueueEnrollment(userId, cardId, from, null)
        var status: EnrollmentStatus
        do {
            status = enrollmentManager.getEnrollmentStatus(context, userId)
            flow.emit(status)
            Log.debug("$status", TAG)
            // Waits 1000 ms after every emission, including the last one, so the method returns
            // one second after the final status.
            delay((1 * ONE_SECOND).toLong())
        } while (status == EnrollmentStatus.InProgress)
    }

    companion object {
        private const val TAG = "WalletEnrollmentStrategy"

        private const val ONE_SECOND = 1000
    }
}
