package com.quanerex.android.transfers_components.ui.bottomSheet.presentation

import androidx.compose.runtime.State
import com.quanerex.android.transfers_components.ui.bottomSheet.domain.BottomSheetState

// Closes the activity once the state asks for it.
internal suspend fun BottomSheetDeeplinkActivity.finishOnCloseEffect(
    state: State<BottomSheetState>
) {
    // Null and false both keep the activity open; the state is checked once per call, not
    // observed.
    if (state.value.shouldFinish == true) finish()
}
