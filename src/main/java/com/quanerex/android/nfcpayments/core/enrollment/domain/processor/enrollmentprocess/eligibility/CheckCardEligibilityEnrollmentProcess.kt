/*
 * Runs the card eligibility step of enrollment: it asks the eligibility repository about the
 * enrolling card and maps the answer to an EnrollmentState. SUCCESS completes the step.
 * PARTIAL_ENROLLMENT deletes the user's card and stays Processing. BLOCKED_WSE_REQUIRED starts
 * wallet secure enrollment and re-checks while that enrollment is started or required. Every other
 * answer is logged as an error and stays Processing, and each result is tracked before any of
 * these branches runs.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.eligibility

import com.quanerex.android.nfcpayments.core.cardeligibility.CardEligibilityRepository
import com.quanerex.android.nfcpayments.core.cardeligibility.model.EligibilityResult
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base.BaseDeleteRunner
import com.quanerex.android.nfcpayments.core.card.domain.delete.runner.base.CardDeleteRunner
import com.quanerex.android.nfcpayments.core.enrollment.domain.processor.enrollmentprocess.EnrollmentProcess
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentData
import com.quanerex.android.nfcpayments.core.enrollment.model.EnrollmentState
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.CPSWalletSecureEnrollmentState
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.WalletSecureEnrollmentManager
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.tracker.TokenizationWaitingTimeTracker

class CheckCardEligibilityEnrollmentProcess(
    private val enrollmentData: EnrollmentData,
    private val cardEligibilityRepository: CardEligibilityRepository,
    private val cardDeleteRunner: CardDeleteRunner,
    private val secureWalletEnrollmentManager: WalletSecureEnrollmentManager
) : EnrollmentProcess {

    override suspend fun execute() = checkCardEligibilityInternal()

    private suspend fun checkCardEligibilityInternal(): EnrollmentState {
        // The user id is sent as the account id and the device id as the correlation id, with the
        // card info passed as bytes.
        val eligibilityResult = cardEligibilityRepository.checkCardEligibility(
            accountId = enrollmentData.userId,
            correlationId = enrollmentData.deviceId,
            cardData = enrollmentData.cardInfo.toByteArray()
        )

        return handleEligibilityResult(eligibilityResult)
    }

    private suspend fun handleEligibilityResult(eligibilityResult: EligibilityResult): EnrollmentState {
        NfcTracker.trackScreen(
            "/cards/nfc/enrollment/check_card_eligibility/result",
            mapOf(
                "action" to "check_card_eligibility_result",
                "result" to eligibilityResult.toString()
            )
        )
        return when (eligibilityResult) {
            EligibilityResult.SUCCESS -> EnrollmentState.Completed
            EligibilityResult.PARTIAL_ENROLLMENT -> handlePartialEnrollment()
            // The re-check calls this method again with no pass limit, and each pass starts secure
            // enrollment anew. Recursion ends only when the manager reports another state or the
            // repository returns another result.
            EligibilityResult.BLOCKED_WSE_REQUIRED -> {
                secureWalletEnrollmentManager.initSecureEnrollment()
                // Re-check eligibility only while the secure wallet enrollment is still in progress
                when (secureWalletEnrollmentManager.getEnrollmentState()) {
                    CPSWalletSecureEnrollmentState.WSE_STARTED,
                    CPSWalletSecureEnrollmentState.WSE_REQUIRED -> checkCardEligibilityInternal()
                    else -> EnrollmentState.Processing
                }
            }
            else -> {
                // Reached for every result not named above. It records a tokenization error rather
                // than throwing.
                TokenizationWaitingTimeTracker.trackError()
                EnrollmentState.Processing
            }
        }
    }

    private suspend fun handlePartialEnrollment(): EnrollmentState {
        // The runner must be a BaseDeleteRunner, since the cast throws ClassCastException
        // otherwise.
        val deleteCardResult = (cardDeleteRunner as BaseDeleteRunner).deleteCard(userId = enrollmentData.userId)

        NfcTracker.trackScreen(
            "/cards/nfc/enrollment/partial_enrollment/delete_card_result",
            mapOf(
                "action" to "delete_card_result",
                "result" to deleteCardResult.status
            )
        )

        // Processing is returned whatever the delete status was; that status is only sent to
        // tracking.
        return EnrollmentState.Processing
    }
}
