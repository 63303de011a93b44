/*
 * Declares a public holder class whose only member is an empty companion object.
 */
package com.quanerex.android.security_two_fa.totpinapp.enrollmentonscan.domain.featureflag

class EnrollOnScanFeatureFlagHolder {

    companion object
}
