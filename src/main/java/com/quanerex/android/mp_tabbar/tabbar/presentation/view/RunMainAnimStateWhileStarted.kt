/*
 * Runs the icon-cycling loop only while the lifecycle is at least STARTED. repeatOnLifecycle
 * starts the loop on reaching STARTED, cancels it on dropping below, and starts it again on
 * return. The call itself suspends until the lifecycle is destroyed. Because the index and slot
 * flag live in the passed state objects, each restart resumes from the last committed item rather
 * than the first.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quanerex.android.mp_tabbar.tabbar.domain.model.TabItem

private suspend fun runMainAnimStateWhileStarted(
    lifecycle: Lifecycle,
    allAnimStates: List<TabItem>,
    outgoingAlpha: Animatable<Float, AnimationVector1D>,
    outgoingRotation: Animatable<Float, AnimationVector1D>,
    outgoingScale: Animatable<Float, AnimationVector1D>,
    incomingAlpha: Animatable<Float, AnimationVector1D>,
    incomingRotation: Animatable<Float, AnimationVector1D>,
    incomingScale: Animatable<Float, AnimationVector1D>,
    labelAlpha: Animatable<Float, AnimationVector1D>,
    labelScale: Animatable<Float, AnimationVector1D>,
    animDuration: Long,
    currentStateIndex: MutableIntState,
    slot1IsOutgoing: MutableState<Boolean>,
    slot1Source: MutableState<ImageSource?>,
    slot2Source: MutableState<ImageSource?>,
    currentLabel: MutableState<String?>,
) {
    // A pass cancelled mid-animation never reaches the index commit, so the restarted loop shows
    // the same current item again, snapped back to start values.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Every argument is forwarded unchanged. The loop itself never returns, so each run ends
        // only by this block's cancellation.
        runMainAnimStateLoop(
            allAnimStates,
            outgoingAlpha,
            outgoingRotation,
            outgoingScale,
            incomingAlpha,
            incomingRotation,
            incomingScale,
            labelAlpha,
            labelScale,
            animDuration,
            currentStateIndex,
            slot1IsOutgoing,
            slot1Source,
            slot2Source,
            currentLabel
        )
    }
}
