/*
 * Builds a cold flow reporting one user's enrollment status for a card. The two token validators
 * can settle the result directly; otherwise the strategy gets the flow's collector and does the
 * emitting, using the context, manager and card id held here.
 */
package com.quanerex.android.nfcpayments.core.enrollment.exposed.service

import android.content.Context
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.ConstraintValidator
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * Emits the enrollment status of a user, checking the token validators before
 * delegating to the [EnrollmentStrategy].
 */
class EnrollmentServiceStatus(
    private val context: Context,
    private val enrollmentManager: EnrollmentManager,
    private val cardId: String,
    private val tokenReadyValidator: ConstraintValidator,
    private val tokenActiveValidator: ConstraintValidator,
    private val enrollmentStrategy: EnrollmentStrategy
) {
    /**
     * @return [EnrollmentStatus] based on the EnrollmentStrategy used
     *
     * Observes the status for a given enrolled user
     */
    fun observeEnrollmentStatus(
        userId: String?,
        from: String
    ): Flow<EnrollmentStatus> = flow {
        // The validators are read each time the flow is collected, not when
        // observeEnrollmentStatus is called. A ready token yields Finished even with no user id.
        if (tokenReadyValidator.isSatisfied()) {
            emit(EnrollmentStatus.Finished)
        } else if (tokenReadyValidator.isNotSatisfied() && tokenActiveValidator.isSatisfied()) {
            // A token that is active but not ready counts as a failed enrollment.
            emit(EnrollmentStatus.Failed)
        } else if (userId != null) {
            // Passing this flow's collector lets the strategy emit straight into the returned
            // flow.
            handleEnrollment(this, userId, from, enrollmentStrategy)
        } else {
            // With no user id no enrollment can run, so the flow reports Failed.
            Log.debug("User not logged", TAG)
            emit(EnrollmentStatus.Failed)
        }
    }

    private suspend fun handleEnrollment(
        flowCollector: FlowCollector<EnrollmentStatus>,
        userId: String,
        from: String,
        strategy: EnrollmentStrategy
    ) {
        strategy.handleEnrollment(flowCollector, context, enrollmentManager, userId, cardId, from)
    }

    companion object {
        private const val TAG = "EnrollmentServiceStatus"
    }
}
