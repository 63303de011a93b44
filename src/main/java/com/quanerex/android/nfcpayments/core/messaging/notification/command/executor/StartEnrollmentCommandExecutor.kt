/*
 * Starts enrollment through the inherited startEnrollment and passes null where sibling executors
 * pass a reason such as "wipe".
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.command.executor

import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager

internal class StartEnrollmentCommandExecutor(
    enrollmentManager: EnrollmentManager,
    userId: String
) : BaseEnrollmentCommandExecutor(enrollmentManager, userId) {

    override suspend fun execute() = startEnrollment(null)
}
