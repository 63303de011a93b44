/*
 * Moves a tab-bar selection indicator to the selected index. It uses a critically damped spring
 * only when the previous call also had a selection and the selected entry's link equals the
 * recorded tap target; otherwise it jumps there. It then records the selection flag and clears the
 * tap target.
 */
package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import com.quanerex.android.mp_tabbar.tabbar.presentation.model.TabEntry

private suspend fun animateTabGroupSelection(
    hasSelection: Boolean,
    selectedEntry: TabEntry,
    indicatorPosition: Animatable<Float, AnimationVector1D>,
    selectedIndex: Int,
    tapTargetLink: MutableState<String?>,
    previouslyHadSelection: MutableState<Boolean>,
) {
    if (hasSelection) {
        // A null tap target never counts as a match, even if the entry's destination link is also
        // null.
        val isSameTarget = tapTargetLink.value != null &&
            tapTargetLink.value == selectedEntry.tab.action.destination.link

        if (previouslyHadSelection.value && isSameTarget) {
            indicatorPosition.animateTo(
                selectedIndex.toFloat(),
                spring(dampingRatio = 1f, stiffness = 400f)
            )
        } else {
            // This covers a first selection and any selection change not matched to the recorded
            // tap target, such as one made without a tap.
            indicatorPosition.snapTo(selectedIndex.toFloat())
        }
    }
    // This also runs when there is no selection, so the next selection after losing one snaps
    // rather than springs.
    previouslyHadSelection.value = hasSelection
    // Clearing the target means a later change animates only if a new tap link is recorded first.
    tapTargetLink.value = null
}
