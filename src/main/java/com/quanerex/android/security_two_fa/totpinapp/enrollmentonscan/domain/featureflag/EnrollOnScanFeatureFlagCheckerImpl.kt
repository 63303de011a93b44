/*
 * Decides whether enroll-on-scan is on by asking the remote flag checker for the
 * ENABLE_ENROLL_ON_SCAN_FEATURE_ASYNC key, with false as the default.
 */
package com.quanerex.android.security_two_fa.totpinapp.enrollmentonscan.domain.featureflag

import com.quanerex.android.security_two_fa.totpinapp.domain.featureflag.RemoteTotpFeatureFlagChecker
import com.quanerex.android.security_two_fa.totpinapp.domain.featureflag.TotpFeatureFlagSet

internal class EnrollOnScanFeatureFlagCheckerImpl(
    private val featureFlagChecker: TotpFeatureFlagSet = RemoteTotpFeatureFlagChecker(),
) : EnrollmentOnScanFeatureFlags {
    /**
     * Gives false if the injected TotpFeatureFlagSet is not a RemoteTotpFeatureFlagChecker, since
     * the cast then throws, or if the remote lookup throws.
     */
    override suspend fun isEnabled(): Boolean {
        return try {
            (featureFlagChecker as RemoteTotpFeatureFlagChecker).featureFlagChecker.isAsyncFeatureEnabled(EnrollOnScanFeatureFlagsHolder.ENABLE_ENROLL_ON_SCAN_FEATURE_ASYNC, false)
        } catch (exception: Throwable) {
            false
        }
    }

    companion object
}
