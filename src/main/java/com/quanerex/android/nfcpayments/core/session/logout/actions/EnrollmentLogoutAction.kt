/*
 * A logout step that cancels enrollment background work by delegating to the manager's cancelWork
 * call.
 */
package com.quanerex.android.nfcpayments.core.session.logout.actions

import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.session.action.SessionAction

/**
 * Action to cancel the enrollment work manager.
 */
internal class EnrollmentLogoutAction(
    private val enrollmentManager: EnrollmentManager,
) : SessionAction {
    override suspend fun execute() = enrollmentManager.cancelWork()
}
