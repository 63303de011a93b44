/*
 * Runs secure wallet enrollment on the IO dispatcher and turns the wait on a shared deferred into
 * a SecureEnrollmentResult. Without a helper the call returns FAILURE at once; otherwise the
 * companion waits on the deferred.
 */
package com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.repository

import com.quanerex.android.commons.logging.Log
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.SecureWalletEnrollmentHelper
import com.quanerex.android.nfcpayments.core.initialization.secureWalletEnrollment.dto.SecureEnrollmentResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.sync.Mutex

class SecureWalletRepositoryImpl(
    private val service: SecureWalletEnrollmentHelper? = SecureWalletEnrollmentHelper()
) : EnrollmentRepository {

    override suspend fun startSecureEnrollment() = withContext(Dispatchers.IO) {
        service?.let { waitForResult() }
            ?: SecureEnrollmentResult.FAILURE
    }

    companion object {
        private var job: CompletableDeferred<Any?>? = null
        private val mutex = Mutex()

        /**
         * A null deferred gives FAILURE and a completed one gives its value. No completion within
         * 110_000 ms (110 s) gives RETRY, which the retry policy counts as one more used attempt.
         */
        suspend fun waitForResult(): SecureEnrollmentResult =
            try {
                withTimeout(110_000L) {
                    // The cast only checks that job is a Deferred, because generic type arguments
                    // are erased and the element type is not verified at runtime.
                    @Suppress("UNCHECKED_CAST")
                    (job as? Deferred<SecureEnrollmentResult>)?.await() ?: SecureEnrollmentResult.FAILURE
                }
            } catch (ex: TimeoutCancellationException) {
                Log.errorSecondary("SecureWalletRepositoryImpl")
                SecureEnrollmentResult.RETRY
            }
    }
}
