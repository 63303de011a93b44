/*
 * Jumps the upload progress animatable straight to boostValue with no animation; the value is
 * clamped only if the animatable has bounds.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal suspend fun snapUploadProgressToBoost(uploadProgressAnimatable: Animatable<Float, AnimationVector1D>, boostValue: Float) {
    uploadProgressAnimatable.snapTo(boostValue)
}
