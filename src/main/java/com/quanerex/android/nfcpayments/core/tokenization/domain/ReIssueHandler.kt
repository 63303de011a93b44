/*
 * Handles a card reissue by deleting the user's current card and queuing a fresh enrollment with
 * the given card token.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain

import com.quanerex.android.nfcpayments.core.card.domain.delete.model.DeleteResult
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base.CardDeleteRunner
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FpanRepository

internal class ReIssueHandler(
    private val cardDeleteRunner: CardDeleteRunner,
    private val enrollmentManager: EnrollmentManager,
    private val fPanEnrollmentSwitchRepository: FpanRepository
) {
    suspend fun deleteActualTokenAndEnrollAgain(userId: String, cardToken: String) {
        // The FPAN flag is cleared before the delete, so it stays false even if deletion fails.
        fPanEnrollmentSwitchRepository.setFPanEnrolled(userId, false)
        // Only DeleteResult.Success enqueues a "card_reissue" enrollment, and any other result
        // ends without a signal to the caller.
        if (cardDeleteRunner.deleteCardForUser(userId) is DeleteResult.Success) {
            enrollmentManager.enqueueEnrollment(userId, cardToken, "card_reissue", null)
        }
    }
}
