/*
 * Moves the indicator to a tab index, then sets the previous-selection flag and clears the tap
 * link, so each tap enables at most one spring.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import com.quanerex.android.mp_tabbar.tabbar.presentation.TabBarScreenState

/**
 * Springs the indicator to the selected tab when a previous selection exists and
 * the selected tab's link matches the last tapped link; otherwise snaps it there.
 */
internal suspend fun animateSelectedIndicator(
    selectedIndex: Int,
    screenState: TabBarScreenState,
    indicatorPosition: Animatable<Float, AnimationVector1D>,
    tapTargetLinkState: MutableState<String?>,
    hadPreviousSelectionState: MutableState<Boolean>
) {
    // A negative index leaves the indicator and both flags untouched.
    if (selectedIndex < 0) return

    val selectedLink = screenState.tabs.getOrNull(selectedIndex)?.tab?.action?.target?.link

    // The null check stops a missing link, such as one from an out-of-range index, from matching a
    // cleared tap link.
    val isSameAsTapTarget = tapTargetLinkState.value != null &&
        tapTargetLinkState.value == selectedLink

    if (hadPreviousSelectionState.value && isSameAsTapTarget) {
        indicatorPosition.animateTo(
            targetValue = selectedIndex.toFloat(),
            animationSpec = spring(
                dampingRatio = 1f,
                stiffness = 400f
            )
        )
    } else {
        // A first selection or a change not made by a tap jumps straight there; for example, index
        // 2 becomes 2f.
        indicatorPosition.snapTo(selectedIndex.toFloat())
    }

    hadPreviousSelectionState.value = true
    tapTargetLinkState.value = null
}
