/*
 * Turns the flags hasNfcCard, hasActiveNfcCard and hasPin into a readiness status. Each collection
 * of the returned flow validates the banking constraints, stores the result in a companion field
 * shared by all instances, advances the redirector and emits exactly one Ready or NotReady. On
 * NotReady it first reports the failing constraint with the highest priority.
 */
package com.quanerex.android.nfcpayments.core.status.watcher.banking

import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking.BankingConstraintsUseCase
import com.quanerex.android.nfcpayments.core.core.paymentstatus.usecase.banking.ConstraintsValidationResult
import com.quanerex.android.nfcpayments.core.status.model.AdditionalStatusData
import com.quanerex.android.nfcpayments.core.status.model.NfcStatus
import com.quanerex.android.nfcpayments.core.status.model.NfcStatusMapper
import com.quanerex.android.nfcpayments.core.status.redirector.StatusRedirector
import com.quanerex.android.nfcpayments.core.status.tracker.NfcStatusTracker
import com.quanerex.android.nfcpayments.core.status.tracker.StatusTracker
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackFrequency
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BankingStatusProviderImpl(
    private val nfcConstraintsBankingUseCase: BankingConstraintsUseCase,
    private val nfcRedirector: StatusRedirector,
    private val bankingTracker: StatusTracker,
) : BankingWatcher {

    /**
     * The flow is cold, so nothing runs until it is collected. Every collection repeats the
     * validation, the redirect update and any tracking before its single emission.
     */
    override fun getNfcStatus(additionalStatusData: AdditionalStatusData): Flow<NfcStatus> = flow {
        with(additionalStatusData) {
            val result = nfcConstraintsBankingUseCase.combineWithDeviceConstraintsAndGetValidationResult(
                hasNfcCard,
                hasActiveNfcCard,
                hasPin,
            ).also { lastResult = it }

            // Runs after validation and before the emission, whether the constraints pass or not.
            nfcRedirector.updateNextDirection()

            if (result.allConstraintsSatisfied) {
                emit(NfcStatus.Ready)
            } else {
                // The failing constraint with the largest readinessCheckPriority is picked. If
                // invalidConstraints is empty while allConstraintsSatisfied is false, this is
                // null, tracking is skipped and NotReady is still emitted.
                val failedConstraint = result.invalidConstraints.maxByOrNull { it.readinessCheckPriority }
                val status = NfcStatusMapper.toStatusString(NfcStatus.NotReady)
                // Tracks the highest-priority failed constraint with a daily frequency limit.
                if (failedConstraint != null) {
                    // The injected tracker must be an NfcStatusTracker. With any other
                    // StatusTracker this cast throws inside the flow, and the collector gets that
                    // exception instead of NotReady.
                    val statusTracker = bankingTracker as NfcStatusTracker
                    val trackingData = statusTracker.buildTrackingData(status, failedConstraint).toMutableMap()
                    statusTracker.trackLimiter.trackWithLimit(
                        "semaphore_status",
                        trackingData,
                        TrackFrequency.DAILY,
                    ) { trackingData }
                }
                emit(NfcStatus.NotReady)
            }
        }
    }

    /**
     * Because it lives in the companion, there is one value for the whole process, and the latest
     * collection on any instance overwrites it.
     */
    private companion object {
        /**
         * Result of the most recent constraints validation.
         */
        var lastResult: ConstraintsValidationResult? = null
    }
}
