/*
 * Tracks repeated initialization failures with a persisted attempt counter, a stored failure time
 * with a break length in days, and a compatibility flag. blockIfMaxAttemptsReached counts one
 * failure. At the limit it stamps the time and marks the SDK incompatible for this reason.
 * isBlocked later compares the days elapsed with the break length and sets the flag back to
 * compatible once the break has passed.
 */
package com.quanerex.android.nfcpayments.core.initialization.blocker

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.storage.FpanStorageAccess
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterStore
import com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister.CountdownTimerRegisterStore
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.NfcInCompatibilityReason
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesNfcSDKCompatibilityStorage
import com.quanerex.android.nfcpayments.core.utils.daysNumberBetweenDatesCalculator.DaysNumberBetweenDatesCalculator
import java.util.Calendar
import java.util.Date

internal class CompatibilityBlocker(
    private val counter: CounterRegisterStore,
    private val calculator: DaysNumberBetweenDatesCalculator,
    private val countdownTimerRegister: CountdownTimerRegisterStore,
    private val calendar: Calendar,
    private val compatibilityStorage: FpanStorageAccess,
    private val incompatibleReason: NfcInCompatibilityReason
) : InitializationBlocker {
    /**
     * Returns true when no failure time is stored, or when the days since that time reach the
     * stored duration. For example, a stamp 3 days ago with a duration of 2 gives 3 >= 2, so true;
     * with a duration of 5 it gives false.
     */
    override fun isBlocked(): Boolean {
        val previousInitCallsFailsDayRecord: Date? = countdownTimerRegister.getCurrentTime()
        val calendarDayRecord: Date = calendar.time
        val previousDaysFromFirstFailedInitToThisOne =
            countdownTimerRegister.getDuration()

        // True when no failure was recorded or the break time has already passed
        val isBreakTimeOver = previousInitCallsFailsDayRecord?.let {
            val daysSinceLastFailedInit = calculator.daysBetween(
                previousInitCallsFailsDayRecord,
                calendarDayRecord
            )
            Log.debug(TAG)
            daysSinceLastFailedInit >= previousDaysFromFirstFailedInitToThisOne
        } ?: true

        // Each call that finds the break over writes the compatible flag again, even if it is
        // already set.
        if (isBreakTimeOver) {
            restoreCompatibilityForNewSdkVersion()
        }
        Log.debug(TAG)
        return isBreakTimeOver
    }

    private fun restoreCompatibilityForNewSdkVersion() {
        (compatibilityStorage as SharedPreferencesNfcSDKCompatibilityStorage).setNfcSdkCompatible(
            true,
            incompatibleReason
        )
    }

    /**
     * With a limit of 3, the third call raises attempts to 3. The time is then stamped, the flag
     * is set to false and the counter goes back to zero.
     */
    fun blockIfMaxAttemptsReached() {
        counter.incrementAttempts()
        if (counter.getAttempts() >= counter.getMaxAttempts()) {
            countdownTimerRegister.setCurrentTime(calendar.time)
            Log.debug(TAG)
            (compatibilityStorage as SharedPreferencesNfcSDKCompatibilityStorage).setNfcSdkCompatible(
                false,
                incompatibleReason
            )
            counter.resetAttempts()
        }
    }

    companion object {
        private const val TAG = "NFC-INIT"
    }
}
