/*
 * Counts secure wallet enrollment attempts and enforces a limit on them. The limit is read from
 * the counter's shared preferences under its key prefix plus max_attempts, falling back to the
 * counter's own maximum. When the count reaches that limit, the code records the calendar's time
 * as the countdown start, tracks a missing-asset screen, marks the NFC SDK incompatible for
 * missing assets and resets the counter.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.timePolicy

import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.tracks.SecureEnrollmentTracker
import com.quanerex.android.nfcpayments.core.storage.FpanStorageAccess
import com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister.CountdownTimerRegisterStore
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterStore
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcInCompatibilityReason
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesNfcSDKCompatibilityStorage
import com.quanerex.android.nfcpayments.core.tracking.NfcTracker
import com.quanerex.android.nfcpayments.core.utils.daysNumberBetweenDatesCalculator.DaysNumberBetweenDatesCalculator
import java.util.Calendar

class MaxAttemptsTimePolicy(
    val countdownTimerRegister: CountdownTimerRegisterStore,
    private val counterRegister: CounterRegisterStore,
    private val tracker: SecureEnrollmentTracker,
    val calculator: DaysNumberBetweenDatesCalculator,
    private val compatibilityStorage: FpanStorageAccess,
    val calendar: Calendar = Calendar.getInstance()
) {
    fun enforceMaxAttempts() {
        // Requires a CounterRegisterImpl, and later a SharedPreferencesNfcSDKCompatibilityStorage;
        // any other implementation makes these casts throw ClassCastException.
        val counter = counterRegister as CounterRegisterImpl
        // The increment comes before the check, so the current attempt counts: with a limit of 3,
        // the third call triggers the countdown.
        counter.incrementAttempts()
        // Once the stored attempt limit is reached, start the countdown and disable the SDK
        if (counter.getAttempts() >= counter.preferences.getInt(
                "${counter.keyPrefix}max_attempts",
                counter.getMaxAttempts()
            )
        ) {
            // The time recorded is the calendar's stored value, which Calendar.getInstance sets
            // when the calendar is created.
            val currentTime = calendar.time
            countdownTimerRegister.setCurrentTime(currentTime)
            NfcTracker.trackScreen("/cards/nfc/core/service/start_secure_enrollment/missing_asset_response", null)
            (compatibilityStorage as SharedPreferencesNfcSDKCompatibilityStorage).setNfcSdkCompatible(
                false,
                reason = NfcInCompatibilityReason.WSE_MISSING_ASSETS
            )
            // The reset follows the countdown start, so a later series of attempts counts from
            // zero.
            counter.resetAttempts()
        }
    }
}
