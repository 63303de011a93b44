/*
 * Marks the user as not FPAN-enrolled by calling setFPanEnrolled(userId, false) on the repository,
 * and execute returns that call's result directly.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.command.executor

import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FpanRepository

internal class FpanEnrollmentSwitchCommandExecutor(
    private val userId: String,
    private val fPanEnrollmentSwitchRepository: FpanRepository
) : CommandExecutor {
    override suspend fun execute() = fPanEnrollmentSwitchRepository.setFPanEnrolled(userId, false)
}
