/*
 * Sets the upload progress animatable to 0 at once and stops any animation in flight on it.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun snapUploadProgressToZero(uploadProgressAnimatable: Animatable<Float, AnimationVector1D>) {
    uploadProgressAnimatable.snapTo(0f)
}
