/*
 * Holds the flag key constant that EnrollOnScanFeatureFlagCheckerImpl passes to the remote
 * checker.
 */
package com.quanerex.android.security_two_fa.totpinapp.enrollmentonscan.domain.featureflag

internal class EnrollOnScanFeatureFlagsHolder {

    companion object {
        const val ENABLE_ENROLL_ON_SCAN_FEATURE_ASYNC = "stf_enroll_onscan"
    }
}
