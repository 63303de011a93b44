package com.quanerex.android.nfcpayments.core.enrollment.helper

import android.content.Context
import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.nfcpayments.core.enrollment.EnrollmentManager
import com.quanerex.android.nfcpayments.core.enrollment.domain.NfcEnrollmentChecker
import com.quanerex.android.nfcpayments.core.utils.DeviceProfileIdProvider as DeviceProfileUtils
import com.quanerex.android.security.native_reauth.domain.ReauthResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EnrollmentHelperImpl internal constructor(
    context: Context,
    private val enrollmentManager: EnrollmentManager = EnrollmentManager(),
    private val enrollmentChecker: NfcEnrollmentChecker = NfcEnrollmentChecker(context),
) : EnrollmentHelper {

    /**
     * This method will only execute the enrollment fire and forget if needed in order to refresh the state of the current user
     * @param reAuthResult re authentication result
     * @param from Caller
     */
    override suspend fun fireEnrollmentIfIsNeeded(reAuthResult: ReauthResult, from: String) =
        withContext(Dispatchers.IO) {
            // Without a logged user nothing is checked or enqueued.
            if (AuthenticationFacade.getUserId() == null) return@withContext
            if (shouldFireEnrollment()) {
                // The user id is read again after the check; if the session ended in between,
                // nothing is enqueued.
                AuthenticationFacade.getUserId()?.also {
                    val profilingUserId = DeviceProfileUtils.getShortDeviceProfileId()
                    // Fire and forget: the outcome of the enrollment is not observed here.
                    enrollmentManager.enqueueEnrollment(it, profilingUserId, from, reAuthResult)
                }
            }
        }

    /**
     * Indicates if the logged user should execute the enrollment to refresh the nfc state
     * @return True in case the enrollment should be fired
     */
    override suspend fun shouldFireEnrollment(): Boolean = withContext(Dispatchers.IO) {
        // No logged user means the enrollment should not be fired.
        val userId = AuthenticationFacade.getUserId() ?: return@withContext false
        enrollmentChecker.shouldFireEnrollment(userId)
    }
}
