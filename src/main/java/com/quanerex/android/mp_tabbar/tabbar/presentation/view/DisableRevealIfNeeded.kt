package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.runtime.MutableState

/**
 * Disables the reveal when it should no longer be shown.
 */

internal suspend fun disableRevealIfNeeded(
    shouldDisableReveal: Boolean,
    revealEnabled: MutableState<Boolean>,
) {
    // This only ever turns the reveal off; false leaves the current value as it is.
    when (shouldDisableReveal) {
        true -> {
            revealEnabled.value = false
        }

        false -> Unit
    }
}
