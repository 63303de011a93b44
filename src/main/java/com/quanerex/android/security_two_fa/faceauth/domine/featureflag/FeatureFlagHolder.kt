/*
 * Holds the flag key that decides whether create skips retries.
 */
package com.quanerex.android.security_two_fa.faceauth.domine.featureflag

class FeatureFlagHolder {
    companion object {
        const val STF_IS_FEATURE_ENABLED = "stf_skip_retry"
    }
}
