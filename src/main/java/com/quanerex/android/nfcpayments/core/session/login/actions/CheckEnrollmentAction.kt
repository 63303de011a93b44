/*
 * Runs the user-token-info use case with the login argument and collects its flow through an
 * EnrollmentAfterLoginCollector that receives this action.
 */
package com.quanerex.android.nfcpayments.core.session.login.actions

import com.quanerex.android.nfcpayments.core.enrollment.helper.EnrollmentHelper
import com.quanerex.android.nfcpayments.core.session.action.ParameterizedSessionAction
import com.quanerex.android.nfcpayments.core.usertokeninfo.domain.usecase.UserTokenInfoUseCase

internal class CheckEnrollmentAction(
    private val canEnrollAfterLoginUseCase: UserTokenInfoUseCase,
    val enrollmentHelper: EnrollmentHelper,
) : ParameterizedSessionAction {
    override suspend fun run(argument: String) {
        // collect suspends until the flow completes, so this action finishes only after every
        // emission is handled.
        canEnrollAfterLoginUseCase(argument).collect(EnrollmentAfterLoginCollector(this))
    }

    companion object
}
