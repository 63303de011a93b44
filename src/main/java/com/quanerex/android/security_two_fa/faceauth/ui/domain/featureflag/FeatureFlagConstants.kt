/*
 * Empty class whose only member is an unnamed companion object.
 */
package com.quanerex.android.security_two_fa.faceauth.ui.domain.featureflag

class FeatureFlagConstants {
    companion object
}
