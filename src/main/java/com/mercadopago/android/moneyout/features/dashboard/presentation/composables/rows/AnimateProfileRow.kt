/*
 * Fades a profile row in by marking it visible, then running an overlay fade-out and a content
 * fade-in at the same time as children of the caller's scope. Once both animations end, it reports
 * the profile id.
 */
package com.mercadopago.android.moneyout.features.dashboard.presentation.composables.rows

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import com.mercadopago.android.moneyout.features.dashboard.data.dtos.ProfileItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.animateProfileRow(
    visible: MutableState<Boolean>,
    changeShouldAnimate: (String) -> Unit,
    profile: ProfileItem,
    overlayAlpha: Animatable<Float, AnimationVector1D>,
    contentAlpha: Animatable<Float, AnimationVector1D>
) {
    // This is set before the animations start, so the row is already shown while its alphas
    // change.
    visible.value = true
    val overlayJob = launch { overlayAlpha.animateTo(0f, tween(1000, 0, LinearEasing)) }
    val contentJob = launch { contentAlpha.animateTo(1f, tween(650, 0, LinearEasing)) }
    // Both animations must finish before the row stops animating
    overlayJob.join()
    contentJob.join()
    // This runs only after the 1000 ms overlay tween ends, since the 650 ms content tween finishes
    // first.
    changeShouldAnimate(profile.id)
}
