/*
 * Tracks checkboxes per group in Compose snapshot state, so composables that read it recompose on
 * changes. addCheckbox has to run first for a group, because it creates the selection list that
 * setChecked needs. getCheckedValues maps the selected ids, in selection order, to their stored
 * values through the composite key. removeCheckbox drops a group's entries once its last checkbox
 * is gone.
 */
package com.quanerex.android.flox.andes_components_declarative.commons.checkbox

import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.toMutableStateList

class CheckboxGroupStore {
    // group -> set of registered checkbox ids
    private val checkboxesByGroup = mutableStateMapOf<String, LinkedHashSet<String>>()

    // group -> selected checkbox ids in order
    private val selectedByGroup = mutableStateMapOf<String, SnapshotStateList<String>>()

    // key = "groupId-checkboxId" -> checkbox value
    private val valuesByKey = mutableStateMapOf<String, String>()

    companion object {
        // For example, makeKey("g1", "c2") gives "g1-c2".
        fun makeKey(groupId: String, checkboxId: String) = "$groupId-$checkboxId"
    }

    fun getCheckedValues(groupId: String): List<String> {
        val keys = selectedByGroup[groupId] ?: return emptyList()
        // Selected ids with no stored value are skipped. If the selection is [b, a], the result is
        // b's value and then a's.
        return keys.mapNotNull { k -> valuesByKey[makeKey(groupId, k)] }
    }

    fun isChecked(groupId: String, checkboxId: String): Boolean =
        selectedByGroup[groupId]?.contains(checkboxId) == true

    fun addCheckbox(groupId: String, checkboxId: String, value: String, isCheck: Boolean) {

        val set = checkboxesByGroup.getOrPut(groupId) { LinkedHashSet() }

        set.add(checkboxId)

        valuesByKey[makeKey(groupId, checkboxId)] = value

        // A group's list is created only once, so calling addCheckbox again keeps earlier
        // selections, and isCheck = false never unchecks an id that is already selected.
        if (!selectedByGroup.containsKey(groupId)) {
            selectedByGroup[groupId] = ArrayList<String>().toMutableStateList()
        }

        // The contains check stops duplicates when the same checkbox is added again.
        if (isCheck && !selectedByGroup[groupId]!!.contains(checkboxId)) {
            selectedByGroup[groupId]!!.add(checkboxId)
        }
    }

    fun setChecked(groupId: String, checkboxId: String, selected: Boolean) {
        // For a group that addCheckbox never registered, the call does nothing.
        val list = selectedByGroup[groupId] ?: return
        if (selected) {
            if (!list.contains(checkboxId))
                list.add(checkboxId)
        } else {
            list.remove(checkboxId)
        }
    }

    fun removeCheckbox(groupId: String, checkboxId: String) {
        checkboxesByGroup[groupId]?.remove(checkboxId)
        valuesByKey.remove(makeKey(groupId, checkboxId))
        selectedByGroup[groupId]?.remove(checkboxId)

        // The group's maps are cleared only after its last registered id has been removed.
        if (checkboxesByGroup[groupId]?.isEmpty() == true) {
            checkboxesByGroup.remove(groupId)
            selectedByGroup.remove(groupId)
        }
    }
}
