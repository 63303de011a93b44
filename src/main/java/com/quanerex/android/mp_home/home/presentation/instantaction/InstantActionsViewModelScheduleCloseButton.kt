/*
 * Suspends for the state's closeButtonDelay in milliseconds, then marks the close button as not
 * hidden.
 */
package com.quanerex.android.mp_home.home.presentation.instantaction

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun InstantActionsViewModel.scheduleCloseButton() {
    delay(timeMillis = uiState.value.closeButtonDelay)

    uiState.update {
        it.copy(isCloseButtonHidden = false)
    }
}
