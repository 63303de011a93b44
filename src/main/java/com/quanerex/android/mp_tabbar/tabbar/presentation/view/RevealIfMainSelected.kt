package com.quanerex.android.mp_tabbar.tabbar.presentation.view

import androidx.compose.runtime.MutableState

/**
 * Enables the reveal when the main button is selected.
 */
internal suspend fun revealIfMainSelected(
    isMainSelected: Boolean,
    revealEnabled: MutableState<Boolean>,
) {
    // This only ever turns the reveal on; false leaves the current value as it is.
    when (isMainSelected) {
        true -> {
            revealEnabled.value = true
        }

        false -> Unit
    }
}
