/*
 * Declares an empty internal class whose only member is an unnamed companion object.
 */
package com.quanerex.android.liveness_detection.liveness.infrastructure.featureflag

internal class FeatureFlagGroupE {

    companion object
}
