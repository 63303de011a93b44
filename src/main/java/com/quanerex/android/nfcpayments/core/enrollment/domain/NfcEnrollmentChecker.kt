/*
 * Decides whether NFC card enrollment should start for a user by combining local storage,
 * configuration and a remote card-info lookup. shouldFireEnrollment gathers four flags: whether a
 * tokenized card already exists, whether a digitization push is still pending within a configured
 * time limit, the FPAN switch result, and whether card info reports an NFC card. It sends all four
 * to the tracker and then combines them into the decision. getCardInfo turns the configuration
 * repository's result into a DTO or null.
 */
package com.quanerex.android.nfcpayments.core.enrollment.domain

import android.content.Context
import android.os.SystemClock
import androidx.annotation.VisibleForTesting
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryFactory
import com.quanerex.android.nfcpayments.core.configuration.NfcConfigurationRepository
import com.quanerex.android.nfcpayments.core.configuration.model.dto.NfcCardInfoResponseDTO
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TtlConfigRepository
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TTLRepositoryImpl
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FPanEnrollmentSwitchRepositoryFactory
import com.quanerex.android.nfcpayments.core.enrollment.domain.fpan.repository.FpanRepository
import com.quanerex.android.nfcpayments.core.model.OperationResult
import com.quanerex.android.nfcpayments.core.storage.TtlStorageAccess
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage
import com.quanerex.android.nfcpayments.core.storage.ttl.TtlConfigurationStorage
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import java.io.IOException

/**
 * Each dependency defaults to one built from the context, so tests can pass their own.
 */
internal class NfcEnrollmentChecker @VisibleForTesting constructor(
    context: Context,
    private val cardLocalRequestRepository: LocalCardRepository = CardLocalRequestRepositoryFactory.createRepository(context),
    private val userTokenStorage: TtlStorageAccess = TtlStorageAccess.ttlStore.create(context),
    private val ttlConfigurationRepository: TtlConfigRepository = TTLRepositoryImpl(
        TtlConfigurationStorage(
            context
        )
    ),
    private val fPanEnrollmentSwitchRepository: FpanRepository = FPanEnrollmentSwitchRepositoryFactory.create(context),
    private val nfcConfigurationRepository: NfcConfigurationRepository = NfcConfigurationRepository.create(context)
) {

    /**
     * Returns null on an Error result or an IOException. Any other exception propagates to the
     * caller.
     */
    suspend fun getCardInfo(): NfcCardInfoResponseDTO? {
        return try {
            when (val result: OperationResult = nfcConfigurationRepository.getCardInfo()) {
                // A success whose data is not a card info counts as none.
                is OperationResult.Success -> result.data as? NfcCardInfoResponseDTO
                is OperationResult.Error -> {
                    Log.error(TAG)
                    null
                }
            }
        } catch (e: IOException) {
            Log.error(TAG)
            null
        }
    }

    suspend fun shouldFireEnrollment(userId: String): Boolean {
        Log.debug(TAG)

        val token = cardLocalRequestRepository.userHasTokenizedCard()
        Log.debug(TAG)

        userTokenStorage.let {
            // The cast only succeeds when the injected storage is a SharedPreferencesCardStorage;
            // any other implementation throws ClassCastException here.
            val prefs = (it as SharedPreferencesCardStorage).preferences
            val isPushTrigger = prefs.getBoolean("${DIGITIZATION_PUSH_KEY}_$userId", false)
            // The start-time key has no separator before the user id, unlike the push key. A
            // missing value reads as 0, which disables the waiting check below.
            val digitizationStartedTime =
                prefs.getLong("${DIGITIZATION_STARTED_TIME}$userId", INITIAL_FLAG.toLong())

            Log.debug(TAG)

            // Still waiting for the push while the elapsed minutes are below the configured TTL
            val isWaitingForPush = if (isPushTrigger && digitizationStartedTime != 0L) {
                // Example: stored 60,000 ms and elapsedRealtime 240,000 ms give 180,000 ms, which
                // is 3.0 minutes; with a limit of 5 the user is still waiting.
                val elapsedTimeMillis = SystemClock.elapsedRealtime() - digitizationStartedTime
                val elapsedTimeMinutes = elapsedTimeMillis / MS_TO_SEC / SEC_TO_MIN
                Log.debug(TAG)
                // This cast requires the TTL repository to be a TTLRepositoryImpl. The comparison
                // uses fractional minutes, so 4.9 is still below a limit of 5.
                elapsedTimeMinutes < (ttlConfigurationRepository as TTLRepositoryImpl).getConfigurationData().pushTimeLimitInMinutes.toLong()
            } else {
                false
            }

            val isEnrollmentSuspended = fPanEnrollmentSwitchRepository.isFPanEnrolled(userId)
            // A null or failed card-info lookup counts as having no NFC card.
            val hasNfcCard = getCardInfo()?.hasNfcCard ?: false

            Log.debug(TAG)

            // Tracking runs on every call before the decision is returned, whatever the outcome.
            NfcTracker.trackEvent(
                "/cards/nfc/enrollment/tokenization/should_fire_enrollment", mapOf(
                    "has_nfc_card" to hasNfcCard,
                    "token_ready" to token ,
                    "is_waiting_for_push" to isWaitingForPush ,
                    "is_enrollment_suspended" to isEnrollmentSuspended))

            // Enrollment fires only when an NFC card exists, no tokenized card is stored, no push
            // is pending and the FPAN check is false.
            return hasNfcCard &&
                token.not() &&
                isWaitingForPush.not() &&
                isEnrollmentSuspended.not()
        }
    }

    companion object {
        const val INITIAL_FLAG = 0
        private const val TAG = "NfcEnrollmentChecker"
        private const val DIGITIZATION_PUSH_KEY = "digitization_push"
        private const val DIGITIZATION_STARTED_TIME = "digitization_started"
        /**
         * These are Doubles, so the minute conversion above keeps fractions instead of truncating.
         */
        private const val MS_TO_SEC = 1000.0
        private const val SEC_TO_MIN = 60.0
    }
}
