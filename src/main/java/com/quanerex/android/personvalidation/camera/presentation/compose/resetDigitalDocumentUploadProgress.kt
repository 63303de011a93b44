/*
 * Sets the upload progress animatable to 0 at once, without animating, and cancels any animation
 * it is running.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun resetDigitalDocumentUploadProgress(uploadProgressAnimatable: Animatable<Float, AnimationVector1D>) {
    uploadProgressAnimatable.snapTo(0f)
}
