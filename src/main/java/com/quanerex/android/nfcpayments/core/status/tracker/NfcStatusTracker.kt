package com.quanerex.android.nfcpayments.core.status.tracker

import com.quanerex.android.nfcpayments.core.configuration.semaphoreconfig.repository.SemaphoreConfigRepository
import com.quanerex.android.nfcpayments.core.core.paymentstatus.model.ConstraintValidator
import com.quanerex.android.nfcpayments.core.tracking.limiter.TrackingLimiter

/**
 * Implementation of [StatusTracker] that builds the tracking information
 * for a constraint using the provided constraint information.
 *
 * @property trackLimiter The service responsible for managing the counting and limits of constraint
 * validations.
 * @property semaphoreConfigRepository The repository that provides the access counts.
 */
class NfcStatusTracker(
    private val trackLimiter: TrackingLimiter,
    private val semaphoreConfigRepository: SemaphoreConfigRepository,
) : StatusTracker {

    /**
     * Builds the analytics data dictionary with all required tracking information.
     *
     * @param nfcStatus The NFC status string.
     * @param constraint The constraint corresponding to the status being validated.
     * @return Map containing all analytics data for tracking.
     */
    fun buildAnalyticsData(
        nfcStatus: String,
        constraint: ConstraintValidator,
    ): Map<String, Any> {
        // -1 marks a constraint without a priority override, so limit_visibility is never null in
        // the map.
        val semaphoreConfig = constraint.priorityOverride ?: -1
        val buttonName = constraint.name
        // The access count is looked up by constraint name, the same value reported as
        // constraint_name.
        val buttonCount = semaphoreConfigRepository.getButtonAccessCount(buttonName)

        // These keys are what analytics receives; renaming one changes the tracked event data.
        return mapOf(
            "nfc_status" to nfcStatus,
            "current_count" to buttonCount,
            "limit_visibility" to semaphoreConfig,
            "constraint_name" to constraint.name,
        )
    }

    companion object {
        private const val stableVersion = 0
    }
}
