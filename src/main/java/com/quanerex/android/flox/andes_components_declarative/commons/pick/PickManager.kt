package com.quanerex.android.flox.andes_components_declarative.commons.pick

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Manages selection state for all pick elements within their respective groups.
 *
 * Each group (identified by pick-group-id) contains multiple pick elements.
 * Each pick element has its own value and selection state.
 *
 * For single-select groups: only one pick can be selected at a time.
 * For multi-select groups: multiple picks can be selected.
 */
class PickManager {

    /**
     * Map of pick-group-id -> (pick-id -> PickItemState)
     */
    val picksByGroup: SnapshotStateMap<String, SnapshotStateMap<String, PickItemState>> =
        mutableStateMapOf()

    /**
     * Map of pick-group-id -> multiselect flag
     */
    val multiSelectByGroup: SnapshotStateMap<String, Boolean> = mutableStateMapOf()

    /**
     * Gets the selected values for a pick group.
     *
     * @param groupId The pick group's identifier
     * @return List of selected pick values
     */
    fun getSelectedValues(groupId: String): List<String> {
        // An unregistered group gives an empty list rather than null. Two selected picks that
        // share a value both appear, so the list can hold duplicates.
        val picks = picksByGroup[groupId] ?: return emptyList()
        return picks.filter { it.value.selected }.map { it.value.value }
    }

    /**
     * Checks if a specific pick element is selected.
     *
     * @param groupId The pick group's identifier
     * @param pickId The pick element's identifier
     * @return True if this pick is selected
     */
    fun isSelected(groupId: String, pickId: String): Boolean {
        // An unknown group or pick reads as not selected.
        return picksByGroup[groupId]?.get(pickId)?.selected ?: false
    }

    /**
     * Registers a pick element in its group with the given value and selection state,
     * and stores whether the group is multiselect.
     *
     * @param groupId The pick group's identifier
     * @param pickId The pick element's identifier
     * @param value The pick element's value
     * @param isSelected Whether the pick should be selected
     * @param multiSelect Whether the group supports multiselect
     */
    fun addPick(groupId: String, pickId: String, value: String, isSelected: Boolean, multiSelect: Boolean) {
        // The inner map is created only once, so registering more picks keeps the picks already in
        // the group.
        if (!picksByGroup.containsKey(groupId)) {
            picksByGroup[groupId] = mutableStateMapOf()
        }
        // The flag is rewritten on every registration, so the last pick added decides the mode for
        // the whole group.
        multiSelectByGroup[groupId] = multiSelect

        // Adding an existing pickId again replaces its value and selection. Other picks in the
        // group are not touched.
        picksByGroup[groupId]?.put(pickId, PickItemState(value, isSelected))
    }

    /**
     * Toggles a pick element. In multiselect groups only its own state flips;
     * otherwise it becomes the only selected pick of the group.
     *
     * @param groupId The pick group's identifier
     * @param pickId The pick element's identifier
     */
    fun togglePick(groupId: String, pickId: String) {
        val picks = picksByGroup[groupId] ?: return
        // A group with no stored flag is treated as single-select.
        val isMulti = multiSelectByGroup[groupId] ?: false
        if (isMulti) {
            // An unknown pickId is ignored in multiselect mode.
            val item = picks[pickId] ?: return
            picks[pickId] = item.copy(selected = !item.selected)
        } else {
            // Pressing the selected pick again keeps it selected, so a single-select group cannot
            // be cleared this way. An unknown pickId deselects every pick.
            picks.forEach { (id, item) ->
                picks[id] = item.copy(selected = id == pickId)
            }
        }
    }

    /**
     * Sets the selection state of all picks in a group programmatically.
     * Any pick whose value is in [values] is selected; all others are deselected.
     *
     * @param groupId The pick group's identifier
     * @param values The set of pick values to select
     */
    fun setSelectedValues(groupId: String, values: List<String>) {
        // Matching is by value and the multiselect flag is not checked. An empty list deselects
        // all picks, and several picks sharing a value are all selected.
        val picks = picksByGroup[groupId] ?: return
        picks.forEach { (id, item) ->
            picks[id] = item.copy(selected = item.value in values)
        }
    }

    /**
     * Removes a pick element from the group.
     * Call this when a pick element is removed from the tree.
     *
     * @param groupId The pick group's identifier
     * @param pickId The pick element's identifier to remove
     */
    fun removePick(groupId: String, pickId: String) {
        picksByGroup[groupId]?.remove(pickId)

        // When the last pick goes, the group and its flag are both dropped, so the next addPick
        // starts the group fresh.
        val group = picksByGroup[groupId]
        if (group != null && group.isEmpty()) {
            picksByGroup.remove(groupId)
            multiSelectByGroup.remove(groupId)
        }
    }

    /**
     * Registers a pick (see [addPick]) with its parameters named as the pick slot list passes
     * them.
     */
    fun register(pickId: String, groupId: String, value: String, multiple: Boolean, selected: Boolean) {
        addPick(groupId, pickId, value, selected, multiple)
    }

    /**
     * Toggles a pick as [togglePick] does, storing first whether the group is multiselect.
     */
    fun toggle(groupId: String, pickId: String, multiple: Boolean) {
        if (picksByGroup.containsKey(groupId)) multiSelectByGroup[groupId] = multiple
        togglePick(groupId, pickId)
    }

    /** Deselects every pick of the group. */
    fun clearGroupSelection(groupId: String) {
        val picks = picksByGroup[groupId] ?: return
        picks.forEach { (id, item) -> if (item.selected) picks[id] = item.copy(selected = false) }
    }
}
