/*
 * Asks the eligibility service about a card and turns the outcome into an EligibilityResult. On
 * success the returned terms are stored in the shared TermsAndConditions2.terms field before
 * SUCCESS is returned, so code reading that field relies on a prior successful check. Mobile
 * gateway errors map by their SDK error code. Service exceptions give FAILURE_DEFAULT, and any
 * other exception propagates to the caller.
 */
package com.quanerex.android.nfcpayments.core.cardeligibility

import com.welrotec.mfs.mwsdk.mobilegateway.enrollment.MGErrorCode
import com.quanerex.android.nfcpayments.core.cardeligibility.model.EligibilityResult
import com.quanerex.android.nfcpayments.core.model.MobileGatewayException
import com.quanerex.android.nfcpayments.core.model.isConnectionError
import com.quanerex.android.nfcpayments.core.termandconditions.TermsAndConditions2

class CardEligibilityRepository(
    private val cardEligibilityService: CardEligibilityService
) {
    suspend fun checkCardEligibility(
        accountId: String,
        correlationId: String,
        cardData: ByteArray
    ): EligibilityResult =
        try {
            // The field is assigned only when the call returns normally, so after any exception it
            // keeps its earlier value.
            TermsAndConditions2.terms = cardEligibilityService.checkCardEligibility(accountId, correlationId, cardData)
            EligibilityResult.SUCCESS
        } catch (e: MobileGatewayException) {
            // The first matching branch wins, so a connection error gives FAILURE_DEFAULT even when
            // the SDK code would map elsewhere.
            when {
                e.error.isConnectionError() -> EligibilityResult.FAILURE_DEFAULT
                // The card can no longer be fully enrolled, only partially.
                e.error.sdkErrorCode == MGErrorCode.CARD_STATE_DOES_NOT_ALLOW_REQUESTED_OPERATION -> EligibilityResult.PARTIAL_ENROLLMENT
                e.error.sdkErrorCode == MGErrorCode.CARD_ALREADY_PROVISIONED_IN_WALLET -> EligibilityResult.PARTIAL_ENROLLMENT
                e.error.sdkErrorCode == MGErrorCode.BLOCKED_SECURE_WALLET_ENROLLMENT_REQUIRED -> EligibilityResult.BLOCKED_WSE_REQUIRED
                else -> EligibilityResult.FAILURE_API_ERROR
            }
        } catch (e: CardEligibilityServiceException) {
            // This exception gets the same result as a connection error, whatever its cause.
            EligibilityResult.FAILURE_DEFAULT
        }
}
