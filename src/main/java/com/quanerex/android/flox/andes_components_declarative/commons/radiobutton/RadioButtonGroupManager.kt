package com.quanerex.android.flox.andes_components_declarative.commons.radiobutton

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Manages selection state for radio button groups.
 *
 * This class maintains a registry of radio button groups and their selected state.
 * It allows radio buttons to communicate and ensure only one in a group is selected at a time.
 */
class RadioButtonGroupManager {

    /**
     * Map of radio-group-id -> Set of radio-button-ids within that group.
     * Used to track which radio buttons belong to each group.
     */
    private val radioIdsByGroup: SnapshotStateMap<String, MutableSet<String>> = mutableStateMapOf()

    /**
     * Map of radio-group-id -> radio-button-id that is currently selected.
     * Only one radio button can be selected per group.
     */
    internal val selectedIdByGroup: SnapshotStateMap<String, String?> = mutableStateMapOf()

    /**
     * Map of compositeKey (groupId-radioId) -> radio value string.
     */
    private val valueByRadioId: SnapshotStateMap<String, String> = mutableStateMapOf()

    /**
     * Map of compositeKey (groupId-radioId) -> callback run when that radio button becomes the
     * group's selection.
     */
    private val onChangeByRadioId: MutableMap<String, () -> Unit> = mutableMapOf()

    /**
     * Creates a composite key from group and radio IDs for the ID registry.
     */
    private fun composeKey(groupId: String, radioId: String): String = "$groupId-$radioId"

    /**
     * Gets the currently selected radio button value for a given group.
     *
     * @param groupId The radio group's identifier
     * @return The value of the selected radio button, or null if none selected
     */
    fun getSelectedValue(groupId: String): String? {
        val selectedRadioId = selectedIdByGroup[groupId] ?: return null
        // Returns null when the selected id has no value stored under its composite key.
        return valueByRadioId[composeKey(groupId, selectedRadioId)]
    }

    /**
     * Checks if a specific radio button is currently selected.
     *
     * @param groupId The radio group's identifier
     * @param radioButtonId The radio button's identifier
     * @return True if this radio button is selected
     */
    fun isRadioSelected(groupId: String, radioButtonId: String): Boolean {
        // radioButtonId is non-null, so a group with a null selection never matches.
        return selectedIdByGroup[groupId] == radioButtonId
    }

    /**
     * Registers a radio button and its value in a group, selecting it if [isSelected] is true.
     * [onChange] runs each time [selectRadioButton] selects this radio button.
     */
    internal fun addRadioButton(
        groupId: String,
        radioButtonId: String,
        value: String,
        isSelected: Boolean,
        onChange: (() -> Unit)? = null
    ) {
        // getOrPut writes the snapshot map only when the group is new. The id set itself is a
        // plain set, so adding to it does not notify readers.
        val group = radioIdsByGroup.getOrPut(groupId) { mutableSetOf() }
        group.add(radioButtonId)

        valueByRadioId[composeKey(groupId, radioButtonId)] = value
        if (onChange != null) {
            onChangeByRadioId[composeKey(groupId, radioButtonId)] = onChange
        } else {
            onChangeByRadioId.remove(composeKey(groupId, radioButtonId))
        }

        // A null entry is stored even when nothing is selected, so containsKey tells a known group
        // apart from a new one.
        if (!selectedIdByGroup.containsKey(groupId)) {
            // First radio button in this group
            if (isSelected) {
                selectedIdByGroup[groupId] = radioButtonId
            } else {
                selectedIdByGroup[groupId] = null
            }
        } else if (isSelected) {
            // A later selected button takes over the selection. Unselected later buttons leave the
            // current selection as is.
            selectedIdByGroup[groupId] = radioButtonId
        }
    }

    /**
     * Sets the selected radio button for a group.
     * This will deselect any previously selected radio button in the same group.
     *
     * @param groupId The radio group's identifier
     * @param radioButtonId The radio button's identifier to select
     */
    internal fun selectRadioButton(groupId: String, radioButtonId: String) {
        // The id is not checked against the group's registered buttons.
        selectedIdByGroup[groupId] = radioButtonId
        onChangeByRadioId[composeKey(groupId, radioButtonId)]?.invoke()
    }

    /**
     * Removes a radio button from the group.
     * Call this when a radio button is removed from the tree.
     *
     * @param groupId The radio group's identifier
     * @param radioButtonId The radio button's identifier to remove
     */
    internal fun removeRadioButton(groupId: String, radioButtonId: String) {
        radioIdsByGroup[groupId]?.remove(radioButtonId)
        valueByRadioId.remove(composeKey(groupId, radioButtonId))
        onChangeByRadioId.remove(composeKey(groupId, radioButtonId))

        // For an unknown group this is false and the else branch does nothing.
        if (radioIdsByGroup[groupId]?.isEmpty() == true) {
            // Last radio button removed, clean up the group
            radioIdsByGroup.remove(groupId)
            // With the key removed, the next addRadioButton treats the group as new.
            selectedIdByGroup.remove(groupId)
        } else if (selectedIdByGroup[groupId] == radioButtonId) {
            // If the removed button was selected, clear the selection
            selectedIdByGroup[groupId] = null
        }
    }
}
