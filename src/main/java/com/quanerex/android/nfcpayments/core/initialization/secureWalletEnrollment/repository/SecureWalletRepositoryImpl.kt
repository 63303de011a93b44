/*
 * Maps the provisioning SDK's enrollment state to a SecureEnrollmentResult, starting enrollment
 * when it is required and suspending until a listener completes the pending result. The mutex and
 * the pending CompletableDeferred live in the companion object, so calls from every instance run
 * one at a time. A caller that finds enrollment already started waits on the deferred that an
 * earlier call created.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository

import com.welrotec.mfs.mwsdk.provisioning.model.WalletSecureEnrollmentState
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.SecureWalletEnrollmentHelper
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.dto.SecureEnrollmentResult

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class SecureWalletRepositoryImpl(
    private val service: SecureWalletEnrollmentHelper? = null
) : EnrollmentRepository {

    override suspend fun startSecureEnrollment(): SecureEnrollmentResult {
        Log.debug("SecureWalletRepositoryImpl")
        // This is read outside the lock. With no service, settings stays null, state is null and
        // the call returns FAILURE.
        val settings = service?.let { com.welrotec.mfs.mwsdk.provisioning.a.c() }
        // The lock is held across the await, so a second caller only checks the state after the
        // first caller's enrollment outcome has arrived.
        return mutex.withLock {
            Log.debug("SecureWalletRepositoryImpl")
            val state = settings?.state
            state.toString()
            Log.debug("SecureWalletRepositoryImpl")
            when (state) {
                null -> {
                    Log.error("SecureWalletRepositoryImpl")
                    SecureEnrollmentResult.FAILURE
                }
                WalletSecureEnrollmentState.WSE_NOT_REQUIRED -> SecureEnrollmentResult.NOT_REQUIRED
                WalletSecureEnrollmentState.WSE_COMPLETED -> SecureEnrollmentResult.SUCCESS
                WalletSecureEnrollmentState.WSE_REQUIRED -> {
                    // The listener completes this job once the SDK reports the enrollment outcome
                    val deferred = CompletableDeferred<SecureEnrollmentResult?>()
                    // Stored before enrollment starts, so a later call that sees STARTED waits on
                    // this same deferred.
                    job = deferred
                    Log.debug("SecureWalletRepositoryImpl")
                    settings?.startWalletSecureEnrollment(SecureWalletEnrollmentListener(deferred))
                    Log.debug("SecureWalletRepositoryImpl")
                    val result = waitForResult()
                    result.toString()
                    Log.debug("SecureWalletRepositoryImpl")
                    result
                }
                // Waits on the deferred left by an earlier REQUIRED call in this process; if none
                // exists, the result is RETRY.
                WalletSecureEnrollmentState.WSE_STARTED -> {
                    Log.debug("SecureWalletRepositoryImpl")
                    val result = waitForResult()
                    result.toString()
                    Log.debug("SecureWalletRepositoryImpl")
                    result
                }
            }
        }
    }

    companion object {

        private val mutex = Mutex()
        private var job: CompletableDeferred<SecureEnrollmentResult?>? = null

        /**
         * Returns RETRY both when no deferred exists and when the listener completes it with null.
         */
        suspend fun waitForResult(): SecureEnrollmentResult = job?.await() ?: run {
            Log.error("SecureWalletRepositoryImpl")
            SecureEnrollmentResult.RETRY
        }
    }


}
