package com.quanerex.android.nfcpayments.core.tokenization.domain

import android.content.Context
import android.os.SystemClock
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configuration.ttlconfig.repository.TTLRepositoryImpl
import com.quanerex.android.nfcpayments.core.core.paymentstatus.validation.TokenReadyValidator
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.ClockState
import com.quanerex.android.nfcpayments.core.utils.DeviceProfileIdProvider
import com.quanerex.android.nfcpayments.core.utils.tracker.TokenizationWaitingTimeTracker

/**
 * Checks whether the token provisioning push took longer than the configured time limit.
 * If so, resets the enrollment state and enqueues a new enrollment when no token is provisioned.
 *
 * @param userId the user's ID, used to read the digitization start time.
 * @param id the ID used to clear the push flag and to enqueue the enrollment.
 */
@Suppress("ReturnCount")
internal suspend fun fireEnrollmentIfNeededBody(
    context: Context,
    handler: EnrollmentPushHandler,
    userId: String,
    id: String
) {
    // Token readiness is captured before any reset below, so the final early return reflects the
    // state on entry.
    val isTokenProvisioned = TokenReadyValidator.getInstance(context).isSatisfied()
    val pushTimeLimitInMinutes = handler.ttlConfigurationRepository.let {
        it as TTLRepositoryImpl
    }.getConfigurationData().pushTimeLimitInMinutes
    // Elapsed time since boot is used, so the stored start must come from the same clock. After a
    // reboot the difference can go negative, which stays under the limit and triggers nothing.
    val now = SystemClock.elapsedRealtime()
    with(handler.userTokenStorage as SharedPreferencesCardStorage) {
        val startDigitizationKey = "digitization_started$userId"
        // A value of 0 means no start was recorded for this user.
        val startDigitization = preferences.getLong(startDigitizationKey, 0)

        val timeSinceStartDigitization =
            if (startDigitization == 0L) {
                0L
            } else {
                now - startDigitization
            }

        // ignores case where timeSinceStartDigitization is 0, which is an invalid value
        if (timeSinceStartDigitization == 0L) return

        Log.debug("EnrollmentPushHandler", "time since Start Digitization: $timeSinceStartDigitization.")

        // The division is done in doubles to keep fractions. For example, 900000 ms gives 900 s,
        // which is 15.0 minutes.
        val tokenWaitingTimeInMinutes =
            (timeSinceStartDigitization / 1000.0) / 60

        // Reaching the limit exactly also counts as a timeout.
        if (tokenWaitingTimeInMinutes >= pushTimeLimitInMinutes) {
            Log.debug("EnrollmentPushHandler", "timeout: $pushTimeLimitInMinutes minutes.")

            // Reset enrollment alarms
            handler.enrollmentAlarmScheduler.restartAlarm()

            // Stop scheduled enrollments
            handler.enrollmentWorkerScheduler.stopScheduledEnrollments()

            // Delete notification flag
            setDigitizationPush(id, false)

            // Tracking
            TokenizationWaitingTimeTracker.getInstance().trackError()
            NfcTracker.trackScreen(
                "/cards/nfc/enrollment/tokenization/new_card_push/error",
                mapOf(
                    "action" to "missing_new_card_push_notification",
                    "result" to "Missing token provisioning push"
                )
            )

            Log.debug("EnrollmentPushHandler", "Restarting clock state.")
            ClockState.restart()

            // If the notification arrived to late and a token has already been provisioned,
            // then there is no need to schedule a new enrollment
            if (isTokenProvisioned) return

            // The enrollment is enqueued under id, not userId, with "push_lost" as the reason.
            handler.enrollmentManager.enqueueEnrollment(
                id, DeviceProfileIdProvider.getDeviceProfileId(), "push_lost", null
            )
        }
    }
}
