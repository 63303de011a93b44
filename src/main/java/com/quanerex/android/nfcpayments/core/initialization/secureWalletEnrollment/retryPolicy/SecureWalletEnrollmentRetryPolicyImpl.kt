/*
 * Runs secure wallet enrollment under a mutex, retrying while an attempt counter and a day-based
 * break window allow it. Each pass checks the break, calls the repository, and maps its result.
 * Success or not-required returns SUCCESS, and FAILURE resets the counter and returns FAILURE.
 * Other results bump the counter, sometimes enforcing max attempts or wiping SDK data first.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.retryPolicy

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.configurer.sdk.HceSdkManager
import com.quanerex.android.nfcpayments.core.configurer.sdk.wipehandler.WipeHandler
import com.quanerex.android.nfcpayments.core.configurer.sdk.wipehandler.WipeHandlerImpl
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.dto.SecureEnrollmentResult
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.dto.WalletSecureEnrollmentInitResult
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository.EnrollmentRepository
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.timePolicy.MaxAttemptsTimePolicy
import com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister.CountdownTimerRegisterImpl
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class SecureWalletEnrollmentRetryPolicyImpl(
    private val wipeHandler: WipeHandler,
    private val secureWalletRepository: EnrollmentRepository
) {

    /**
     * Shared across calls on this instance: starting at 1 with a bound of 3 gives three attempts,
     * but after a reset to 0 a later call runs 0 through 3, which is four.
     */
    private var retryCount = 1

    /**
     * Serializes callers so updates to retryCount never interleave.
     */
    private val mutex = Mutex()

    suspend fun doSecureWalletEnrollment(timePolicy: MaxAttemptsTimePolicy): WalletSecureEnrollmentInitResult {
        return mutex.withLock {
            while (retryCount <= 3) {
                // The cast throws ClassCastException for any register other than
                // CountdownTimerRegisterImpl.
                val countdownTimerRegister = timePolicy.countdownTimerRegister as CountdownTimerRegisterImpl
                val lastBreakDate = countdownTimerRegister.getCurrentTime()
                val today = timePolicy.calendar.time
                // The break length is read under the register's key prefix and falls back to its
                // duration.
                val breakDays = countdownTimerRegister.preferences.getInt(
                    countdownTimerRegister.keyPrefix + "break_time_record",
                    countdownTimerRegister.getDuration()
                )
                // Enrollment is allowed again once enough days have passed since the last break
                val canSecureWalletEnrollment = if (lastBreakDate != null) {
                    // For example, 2 days since the break with breakDays 3 gives false, so the
                    // loop breaks and returns FAILURE; a null today throws here.
                    val allowed = timePolicy.calculator
                        .daysBetween(lastBreakDate, today!!) >= breakDays
                    if (!allowed) {
                        Log.debug("NFC-INIT")
                    }
                    allowed
                } else {
                    true
                }
                if (!canSecureWalletEnrollment) {
                    break
                }
                val result = secureWalletRepository.startSecureEnrollment()
                Log.debug("SecureWalletEnrollmentRetryPolicyImpl")
                when (result) {
                    SecureEnrollmentResult.NOT_REQUIRED -> return@withLock WalletSecureEnrollmentInitResult.SUCCESS
                    SecureEnrollmentResult.SUCCESS -> return@withLock WalletSecureEnrollmentInitResult.SUCCESS
                    SecureEnrollmentResult.FAILURE -> {
                        retryCount = 0
                        return@withLock WalletSecureEnrollmentInitResult.FAILURE
                    }
                    SecureEnrollmentResult.MISSING_ASSET_RESPONSE -> {
                        retryCount++
                        timePolicy.enforceMaxAttempts()
                    }
                    SecureEnrollmentResult.WIPE_DATA -> {
                        Log.debug("SecureWalletEnrollmentRetryPolicyImpl")
                        retryCount++
                        HceSdkManager.wipeSdkData((wipeHandler as WipeHandlerImpl).context)
                    }

                    SecureEnrollmentResult.NO_INTERNET, SecureEnrollmentResult.RETRY -> {
                        retryCount++
                    }
                }
            }
            // Reached on exhausted attempts or a blocked break; the non-local return leaves the
            // function from inside withLock, which still releases the mutex.
            retryCount = 0
            return WalletSecureEnrollmentInitResult.FAILURE
        }
    }

    companion object {
    }
}
