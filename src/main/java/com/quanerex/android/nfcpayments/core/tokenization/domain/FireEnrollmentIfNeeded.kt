/*
 * Detects a lost provisioning push when the time since the user's recorded digitization start
 * reaches the configured push limit. It then resets replenishment and app context, saves the card
 * state as false, tracks a missing-push event and counts the attempt. If the token is still not
 * ready, enrollment restarts with the reason "push_lost". Under multitoken v2 that goes through
 * the session resolver; otherwise it goes directly with the NOT_TOKENIZED cards.
 */
package com.quanerex.android.nfcpayments.core.tokenization.domain

import android.content.Context
import android.os.SystemClock
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.core.featureflag.FeatureFlags
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.multitoken.domain.model.TokenStatus
import com.quanerex.android.nfcpayments.core.tracking.Tracker
import com.quanerex.android.nfcpayments.core.utils.NfcUtils
import com.quanerex.android.nfcpayments.core.utils.WorkerMetrics
import com.quanerex.android.nfcpayments.core.utils.tracker.ErrorTracker

internal suspend fun EnrollmentPushHandler.fireEnrollmentIfNeeded(
    context: Context,
    userId: String,
    id: String
) {
    val tokenReadyValidator = TokenReadyValidator.getInstance(context)
    // Readiness is read before the resets below, so the final branch uses the state from before
    // those resets.
    val isTokenReady = tokenReadyValidator.isTokenReady()
    val ttlConfigData = ttlConfigRepository.getTtlConfig()
    val pushThresholdMinutes = ttlConfigData.pushTimeLimitInMinutes
    // Monotonic time since boot, so the subtraction is not affected by wall-clock changes; the
    // result is in milliseconds.
    val currentElapsedRealtime = SystemClock.elapsedRealtime()

    val digitizationStartedKey = "digitization_started" + userId
    val lastEnrollmentTimestamp =
        cardInfoStorage.sharedPreferences.getLong(digitizationStartedKey, 0L)

    // 0 when no digitization start was recorded
    val elapsedMilliseconds =
        if (lastEnrollmentTimestamp == 0L) 0L else currentElapsedRealtime - lastEnrollmentTimestamp
    if (elapsedMilliseconds == 0L) return

    // Example: 450000 ms gives 7.5 minutes, which meets a 5-minute limit but not a 10-minute one.
    val minutes = elapsedMilliseconds / 1000.0 / 60.0
    Log.d("EnrollmentPushHandler", "Elapsed time since last enrollment: $minutes")

    if (minutes >= pushThresholdMinutes) {
        Log.d("EnrollmentPushHandler", "Starting enrollment from EnrollmentPushHandler")
        replenishmentManager.reset()
        appContext.reset()
        cardInfoStorage.saveCardState(id, false)

        ErrorTracker.prepare()

        Tracker.trackEvent(
            "/cards/nfc/enrollment/tokenization/new_card_push/error",
            mapOf("action" to "missing_new_card_push_notification", "result" to "Missing token provisioning push")
        )
        Log.d("EnrollmentPushHandler", "Push Lost attempt number: ${WorkerMetrics.pushLostAttempts}")
        // The counter increases after the log line, so the log shows the count from before this
        // attempt.
        WorkerMetrics.pushLostAttempts++
        if (!isTokenReady) {
            if (FeatureFlags.isMultitokenV2Enabled()) {
                // With a null session manager, enrollment is skipped silently.
                multitokenSessionManager?.resolveEnrollment("push_lost")
            } else {
                // A null card result skips enrollment; an empty list still starts it.
                getCardsByTokenStatusUseCase.execute(
                    TokenStatus.NOT_TOKENIZED,
                    "EnrollmentPushHandler"
                )?.let { cards ->
                    val deviceIdMock = NfcUtils.getDeviceId()
                    // The id parameter, also used as the key for the saved card state, is passed
                    // as the first argument.
                    enrollmentManager.startEnrollment(id, deviceIdMock, "push_lost", false, cards)
                }
            }
        }
    }
}
