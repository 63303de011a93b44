/*
 * Suspends until the upload progress animatable eases from its current value to 1 over a 400 ms
 * tween.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateUploadProgressToFull(uploadProgressAnimatable: Animatable<Float, AnimationVector1D>) {
    uploadProgressAnimatable.animateTo(1f, tween(400))
}
