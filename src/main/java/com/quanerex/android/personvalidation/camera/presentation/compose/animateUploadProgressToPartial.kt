/*
 * Suspends while the upload progress animatable tweens slowly from its current value to 0.35 over
 * 2500 ms.
 */
package com.quanerex.android.personvalidation.camera.presentation.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal suspend fun animateUploadProgressToPartial(uploadProgressAnimatable: Animatable<Float, AnimationVector1D>) {
    uploadProgressAnimatable.animateTo(0.35f, tween(2500))
}
