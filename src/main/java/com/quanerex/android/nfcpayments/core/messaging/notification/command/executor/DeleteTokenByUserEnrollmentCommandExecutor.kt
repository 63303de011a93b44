/*
 * Deletes the user's card through CardDeleteRunner and starts enrollment with the reason
 * "delete_card" through the inherited startEnrollment, but only when the returned DeleteResult is
 * Success.
 */
package com.quanerex.android.nfcpayments.core.messaging.notification.command.executor

import com.quanerex.android.nfcpayments.core.card.domain.delete.model.DeleteResult
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base.CardDeleteRunner
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager

internal class DeleteTokenByUserEnrollmentCommandExecutor(
    enrollmentManager: EnrollmentManager,
    private val userId: String,
    private val cardDeleteRunner: CardDeleteRunner
) : BaseEnrollmentCommandExecutor(enrollmentManager, userId) {

    override suspend fun execute() {
        deleteCardAndStartEnrollment {
            cardDeleteRunner.deleteCardForUser(userId)
        }
    }

    /**
     * Runs the given deletion first, and any result other than Success skips enrollment, so a
     * failed delete does not lead to a new enrollment.
     */
    private suspend fun deleteCardAndStartEnrollment(function: suspend () -> DeleteResult) {
        val result = function()
        if (result is DeleteResult.Success) {
            startEnrollment("delete_card")
        }
    }
}
