/*
 * Two screen states: a loaded list of components, or one shared empty state.
 */
package com.quanerex.android.autosuggest.ui.viewStates

import com.quanerex.android.autosuggest.domain.entities.Component

sealed class AutosuggestViewState {
    data class Loaded(val data: List<Component>) : AutosuggestViewState()
    object Empty : AutosuggestViewState()
}
