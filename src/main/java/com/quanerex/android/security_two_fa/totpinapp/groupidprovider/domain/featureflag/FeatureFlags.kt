/*
 * Declares an internal class whose only member is an empty companion object.
 */
package com.quanerex.android.security_two_fa.totpinapp.groupidprovider.domain.featureflag

internal class FeatureFlags {

    companion object
}
