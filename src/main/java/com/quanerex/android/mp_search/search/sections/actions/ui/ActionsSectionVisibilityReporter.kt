/*
 * Takes the indexes currently held in the State, maps each one to that action's eventData, and
 * hands the list to the callback.
 */
package com.quanerex.android.mp_search.search.sections.actions.ui

import androidx.compose.runtime.State

import com.quanerex.android.mp_search.search.sections.actions.data.Action

internal class ActionsSectionVisibilityReporter(
    private val onItemsVisibilityChanged: ((List<Map<String, Any>>) -> Unit)?,
    private val visibleItemsIndexes: State<List<Int>>,
    private val safeActions: List<Action>,
) {

    fun report() {
        val visibleItems = visibleItemsIndexes.value.map { safeActions[it].eventData }
        // When no callback is given, nothing is reported, though the mapping above still runs.
        onItemsVisibilityChanged?.invoke(visibleItems)
    }
}
