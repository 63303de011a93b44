/*
 * Decides, as a cold flow of Booleans, whether enrollment after login applies. A local
 * tokenized-card check and a remote feature flag gate a call to the user token info repository.
 * Each fetched result becomes true only when the user is both NFC-enrolled and securely
 * authenticated, and is then tracked. Fetch or collection failures are reported and emit false.
 */
package com.quanerex.android.nfcpayments.core.usertokeninfo.domain.usecase

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.usertokeninfo.domain.model.UserTokenInfoData
import com.quanerex.android.nfcpayments.core.usertokeninfo.domain.repository.UserTokenInfoRepository
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class CanEnrollAfterLoginUseCaseImpl(
    private val userTokenInfoRepository: UserTokenInfoRepository,
    private val cardLocalRequestRepository: LocalCardRepository,
) : UserTokenInfoUseCase {

    /**
     * The checks and the fetch run again for each collector, since the flow is built with flow.
     */
    override operator fun invoke(userId: String): Flow<Boolean> = flow {
        val canDoCall = canFetchUserTokenInfo(userId)

        if (!canDoCall) {
            emit(false)
            return@flow
        }

        // Only reached when the user has no tokenized card and the feature flag is on
        try {
            val userTokenInfoResponse = userTokenInfoRepository.getUserTokenInfo(
                from = "enrollment_after_login"
            )
            // Each item of the repository flow yields one emission, so the caller can receive
            // several values.
            userTokenInfoResponse.collect { userTokenInfo ->
                handleSuccess(userTokenInfo, this)
            }
        } catch (e: Exception) {
            // Exceptions thrown while collecting the repository flow are caught too, so a failure
            // after earlier emissions still appends a trailing false.
            AppMonitoring.errorTracking.addCustomError(Throwable("Fetch user token info error", e))
            emit(false)
        }
    }

    private suspend fun canFetchUserTokenInfo(userId: String): Boolean {
        val hasCard = cardLocalRequestRepository.userHasTokenizedCard()
        // If the flag is unavailable it reads as off, which keeps the flow on the early false
        // path.
        val nfcEnrollmentAfterLoginFlag = FeatureFlagChecker.isFeatureEnabled(
            flag = "enrollment_after_login",
            defaultValue = false
        )

        val shouldFetchUserTokenInfo = !hasCard && nfcEnrollmentAfterLoginFlag
        return shouldFetchUserTokenInfo
    }

    private suspend fun handleSuccess(
        userTokenInfo: UserTokenInfoData,
        flowCollector: FlowCollector<Boolean>
    ) {
        // The screen is tracked only after this emit returns, that is, once the collector has
        // handled the value.
        flowCollector.emit(userTokenInfo.isEnrolledUserNfc && userTokenInfo.isUserSecurelyAuthenticated)
        val trackBody = mapOf(
            "is_enrolled_user_nfc" to userTokenInfo.isEnrolledUserNfc,
            "is_user_securely_authenticated" to userTokenInfo.isUserSecurelyAuthenticated,
        )
        NfcTracker.trackScreen(
            path = "/cards/nfc/enrollment_after_login",
            params = trackBody
        )
    }

    companion object {
        private const val DEFAULT_ERROR_CODE = 0
    }
}
