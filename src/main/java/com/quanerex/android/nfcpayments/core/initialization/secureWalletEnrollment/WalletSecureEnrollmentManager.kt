/*
 * Tracks the wallet's secure enrollment state and starts enrollment through a retry policy bounded
 * by a time policy. The state is cached in a companion field that all instances share. REQUIRED
 * and STARTED are returned from that cache, and any other value is read again from the
 * provisioning SDK and mapped through WalletSecureEnrollmentStateMap. Both policies are built once
 * per instance from the context, and the retry policy works on the same repository that the
 * manager holds.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment

import android.content.Context

import com.quanerex.android.nfcpayments.core.configurer.sdk.wipehandler.WipeHandlerImpl
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.dto.WalletSecureEnrollmentInitResult
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository.EnrollmentRepository
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository.SecureWalletRepositoryImpl
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.retryPolicy.SecureWalletEnrollmentRetryPolicyImpl
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.timePolicy.MaxAttemptsTimePolicy
import com.quanerex.android.nfcpayments.core.storage.countdownTimerRegister.CountdownTimerRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.counterRegister.CounterRegisterImpl
import com.quanerex.android.nfcpayments.core.storage.AuthPreferencesSingleton
import com.quanerex.android.nfcpayments.core.utils.CrashReporter
import com.quanerex.android.nfcpayments.core.utils.DateUtils2
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.tracks.SecureEnrollmentTrackerImpl
import com.quanerex.android.nfcpayments.core.utils.daysNumberBetweenDatesCalculator.DateDifferenceCalculator

class WalletSecureEnrollmentManager(
    context: Context,
    private val secureWalletRepository: EnrollmentRepository = SecureWalletRepositoryImpl()
) {

    /**
     * The retry policy receives the manager's own secureWalletRepository, so a repository passed
     * to the constructor is also the one the policy drives.
     */
    private val retryPolicy = SecureWalletEnrollmentRetryPolicyImpl(WipeHandlerImpl(context), secureWalletRepository)

    /**
     * Both registers use the same "wallet_secure_enrollment" key, so their stored values belong to
     * this one enrollment flow.
     */
    private val timePolicy = MaxAttemptsTimePolicy(
        CountdownTimerRegisterImpl(
            context,
            "wallet_secure_enrollment",
            7,
            DateUtils2()
        ),
        CounterRegisterImpl(
            context,
            "wallet_secure_enrollment",
            5
        ),
        SecureEnrollmentTrackerImpl(),
        DateDifferenceCalculator(),
        AuthPreferencesSingleton.getInstance(context)
    )

    /**
     * While enrollment is pending, returns the cached state without calling the SDK. Otherwise it
     * reads the SDK state, maps it, stores the result in currentState and returns it. A state that
     * STATE_MAP lacks yields null.
     */
    fun getEnrollmentState(): CPSWalletSecureEnrollmentState? {
        if (currentState == CPSWalletSecureEnrollmentState.WSE_REQUIRED || currentState == CPSWalletSecureEnrollmentState.WSE_STARTED) {
            return currentState
        }
        currentState = try {
            WalletSecureEnrollmentStateMap.STATE_MAP[com.welrotec.mfs.mwsdk.provisioning.a.c().state] as CPSWalletSecureEnrollmentState?
        } catch (e: Exception) {
            CrashReporter.report(Throwable("SecureWalletRepositoryImpl: Can't retrieve enrollment service state: ${e.message}"))
            null
        }
        return currentState
    }

    /**
     * Runs the secure enrollment through the retry policy, within the attempts and break-time policy.
     */
    suspend fun initSecureEnrollment(): WalletSecureEnrollmentInitResult =
        retryPolicy.doSecureWalletEnrollment(timePolicy)

    /**
     * Only REQUIRED and STARTED count as unfinished. A null state, for example after a failed
     * read, returns true.
     */
    fun isEnrollmentFinished(): Boolean {
        return when (getEnrollmentState()) {
            CPSWalletSecureEnrollmentState.WSE_REQUIRED, CPSWalletSecureEnrollmentState.WSE_STARTED -> false
            else -> true
        }
    }

    companion object {
        /**
         * Only getEnrollmentState writes this here, and because it sits in the companion object,
         * every manager in the process sees one value.
         */
        var currentState: CPSWalletSecureEnrollmentState? = null
    }
}
