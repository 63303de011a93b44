/*
 * Once the collapse is complete and the chip has a message, waits three seconds and then shows the
 * loading text; cancellation during the wait leaves the flag unset.
 */
package com.quanerex.android.scannerscreen.presentation.section.header

import androidx.compose.runtime.MutableState
import com.quanerex.android.scannerscreen.presentation.state.ChipPillState
import kotlinx.coroutines.delay

internal suspend fun chipMessageLoadingEffect(
    chipPillState: ChipPillState,
    isCollapsingComplete: MutableState<Boolean>,
    isLoadingTextVisible: MutableState<Boolean>
) {
    if (isCollapsingComplete.value && chipPillState.message != null) {
        delay(3000L)
        isLoadingTextVisible.value = true
    }
}
