package com.quanerex.android.transfers_components.ui.bottomSheet.presentation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Hands the launching intent to the view model, then reveals the screen after a short delay.
internal suspend fun BottomSheetDeeplinkActivity.showScreenEffect(
    showScreen: MutableState<Boolean>
) {
    viewModel.handleIntent(intent)
    delay(100)
    // Set only after the 100 ms wait; if the coroutine is cancelled during the delay, the screen
    // stays hidden.
    showScreen.value = true
}
