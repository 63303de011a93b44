package com.quanerex.android.nfcpayments.core.messaging.notification.command.executor

import com.quanerex.android.nfcpayments.core.card.domain.delete.model.DeleteResult
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base.BaseDeleteRunner
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base.CardDeleteRunner
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryImpl
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager

/**
 * A class for executing commands related to deleting tokens by card ID and initiating the enrollment process.
 *
 * @param enrollmentManager The manager responsible for enrollment operations.
 * @param userId The ID of the user.
 * @param cardId The optional ID of the card to delete.
 */
class DeleteTokenByCardIdEnrollmentCommandExecutor(
    enrollmentManager: EnrollmentManager,
    userId: String,
    val cardLocalRequestRepository: LocalCardRepository,
    val cardId: String?,
    val cardDeleteRunner: CardDeleteRunner
) : BaseEnrollmentCommandExecutor(enrollmentManager, userId) {

    /**
     * Does nothing when cardId is null or no digital card id is found for it.
     */
    override suspend fun execute() {
        cardId?.let {
            // Requires CardLocalRequestRepositoryImpl here and BaseDeleteRunner below; any other
            // implementation throws ClassCastException.
            val digitalCardId = (cardLocalRequestRepository as CardLocalRequestRepositoryImpl).getDigitalCardIdFromMpCardId(it)
            digitalCardId?.let {
                deleteCardAndStartEnrollment {
                    (cardDeleteRunner as BaseDeleteRunner).deleteCard(digitalCardId = it)
                }
            }
        }
    }

    /**
     * Enrollment starts only after a DeleteResult.Success, with source "delete_card"; any other
     * result ends here with no retry and nothing thrown.
     */
    suspend fun deleteCardAndStartEnrollment(block: suspend () -> DeleteResult) {
        val result = block()

        if (result is DeleteResult.Success) {
            startEnrollment(source = "delete_card")
        }
    }
}
