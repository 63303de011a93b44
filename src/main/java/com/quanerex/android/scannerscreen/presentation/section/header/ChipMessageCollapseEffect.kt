/*
 * Resets both the collapse-complete and loading-text flags whenever the chip pill is not
 * collapsing; while it is collapsing, only marks the collapse complete and never clears it.
 */
package com.quanerex.android.scannerscreen.presentation.section.header

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.quanerex.android.scannerscreen.presentation.state.ChipPillState

internal suspend fun chipMessageCollapseEffect(
    chipPillState: ChipPillState,
    isCollapsingComplete: MutableState<Boolean>,
    isLoadingTextVisible: MutableState<Boolean>,
    textPillWidth: MutableState<Dp>
) {
    if (!chipPillState.isCollapsing) {
        isCollapsingComplete.value = false
        isLoadingTextVisible.value = false
    } else {
        // Completion is reached once the measured text pill width has shrunk to the threshold or
        // below, so a wider pill leaves the flag unchanged.
        if (textPillWidth.value <= ChipMessageDimens.collapseThreshold) {
            isCollapsingComplete.value = true
        }
    }
}
