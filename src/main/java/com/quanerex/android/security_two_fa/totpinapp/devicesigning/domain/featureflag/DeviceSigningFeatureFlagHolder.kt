/*
 * Declares an internal holder class whose only member is an empty companion object.
 */
package com.quanerex.android.security_two_fa.totpinapp.devicesigning.domain.featureflag

internal class DeviceSigningFeatureFlagHolder {
    companion object
}
