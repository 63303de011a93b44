/*
 * Puts the upload progress animatable back at 0 without animating and cancels any animation it was
 * running.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun snapUploadProgressToZeroOnEntry(uploadProgressAnimatable: Animatable<Float, AnimationVector1D>) {
    uploadProgressAnimatable.snapTo(0f)
}
