/*
 * Declares an internal holder class with only an empty companion object.
 */
package com.quanerex.android.security_two_fa.totpinapp.domain.featureflag

internal class TotpFeatureFlagsHolder {
    companion object
}
