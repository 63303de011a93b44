/*
 * Latches the flag true once sections are non-null; later null sections never reset it.
 */
package com.quanerex.android.mp_search.search.screen

import androidx.compose.runtime.MutableState

internal fun markSectionsSeen(uiState: SearchUiState, hasEverSeenSections: MutableState<Boolean>) {
    if (uiState.sections != null && !hasEverSeenSections.value) {
        hasEverSeenSections.value = true
    }
}
