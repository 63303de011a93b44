/*
 * Declares an empty class whose only member is a named, empty companion object.
 */
package com.quanerex.android.security_two_fa.totpinapp.deviceSigningEnrollment.securitySectionEnrollmentcompose.featureflag

internal class FeatureFlags {

    internal companion object FeatureFlagsCompanion
}
