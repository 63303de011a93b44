/*
 * Declares an empty class whose only member is an empty companion object.
 */
package com.quanerex.android.liveness_detection.liveness.compose.featureflag

class FeatureFlags {
    companion object
}
