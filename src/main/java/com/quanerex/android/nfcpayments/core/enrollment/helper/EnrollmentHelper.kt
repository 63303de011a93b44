package com.quanerex.android.nfcpayments.core.enrollment.helper

import com.quanerex.android.security.native_reauth.domain.Metadata
import com.quanerex.android.security.native_reauth.domain.ReauthResult

/**
 * Fires the NFC enrollment of the logged user when it is needed (EnrollmentHelperImpl).
 */
interface EnrollmentHelper {
    /**
     * Enqueues the enrollment, fire and forget, when the logged user should enroll; from names the
     * caller. Without a reauthentication the result is an empty one (no reauth id or token).
     */
    suspend fun fireEnrollmentIfIsNeeded(
        reAuthResult: ReauthResult = ReauthResult(metadata = Metadata()),
        from: String,
    )

    /** True when the logged user should fire the enrollment to refresh the NFC state. */
    suspend fun shouldFireEnrollment(): Boolean
}
