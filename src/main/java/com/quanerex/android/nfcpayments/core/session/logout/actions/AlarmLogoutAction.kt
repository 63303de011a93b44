/*
 * A logout step that cancels enrollment alarms by delegating to the scheduler's cancel call.
 */
package com.quanerex.android.nfcpayments.core.session.logout.actions

import com.quanerex.android.nfcpayments.core.session.action.SessionAction
import com.quanerex.android.nfcpayments.core.tokenization.domain.EnrollmentAlarmScheduler

/**
 * Action to cancel the Alarms.
 */
internal class AlarmLogoutAction(
    private val enrollmentAlarmManager: EnrollmentAlarmScheduler,
) : SessionAction {
    override suspend fun execute() = enrollmentAlarmManager.cancel()
}
