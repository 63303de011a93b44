/*
 * Declares an internal holder class with only an empty companion object.
 */
package com.quanerex.android.security_two_fa.totpinapp.enrollmentonscan.domain.featureflag

internal class EnrollOnScanFlagsHolder {

    companion object
}
