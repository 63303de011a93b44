/*
 * Declares an internal class whose only member is an empty companion object.
 */
package com.quanerex.android.liveness_detection.liveness.cameraissue.infraestructure.featureflag

internal class FeatureFlags {
    companion object
}
