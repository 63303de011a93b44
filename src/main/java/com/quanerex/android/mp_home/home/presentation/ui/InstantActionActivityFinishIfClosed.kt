/*
 * Finishes the activity when the given state has isOpen set to false, and does nothing otherwise.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import com.quanerex.android.mp_home.home.presentation.instantaction.InstantActionsUiState

internal fun InstantActionActivity.finishIfClosed(state: InstantActionsUiState) {
    if (!state.isOpen) {
        finish()
    }
}
