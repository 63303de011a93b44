/*
 * Handles search and pop-up callbacks for the KYC options list fragment. Case 0 filters
 * valuesSource with a case-insensitive substring match on each label, stores the result, drops a
 * selection that is no longer listed and sets the empty-state flag. Case 1 and every other index
 * run handleAction and then close the pop-up.
 */
package com.quanerex.android.remedy.challenges.fragmentsx

import com.quanerex.android.remedy.dtos.Action
import java.util.Locale

class KycOptionsListCallback(
    val fragment: KycOptionsListFragmentX,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg0: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val x = fragment
                val query = arg0 as String
                x.searchQuery.value = query

                val filtered = if (query.isEmpty()) {
                    x.valuesSource.value
                } else {
                    val src = x.valuesSource.value
                    src.filter {
                        // An option with a null label never matches a non-empty query; e.g. query
                        // "Ba" matches label "Cuba" because both are lowercased.
                        val label = it.label ?: return@filter false
                        label.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
                    }
                }
                x.filteredValues.value = filtered
                // Clears the selection when the selected option is no longer listed
                if (x.getSelectedOption().isNotEmpty()) {
                    // Options are compared by value, not label, against the selected value.
                    val stillListed = x.filteredValues.value.any { it.value == x.getSelectedOption() }
                    if (!stillListed) {
                        x.selectedOption.value = ""
                        x.hasSelection.value = false
                    }
                }

                // The empty state shows only when a non-empty query matches nothing, not when the
                // source itself is empty and there is no query.
                x.showEmptyState.value = x.filteredValues.value.isEmpty() && query.isNotEmpty()
                Unit
            }
            1 -> {
                val x = fragment
                val action = arg0 as Action?
                x.handleAction(action)
                x.showPopUp.value = false
                x.popUp.value = null
                Unit
            }
            else -> {
                val x = fragment
                val action = arg0 as Action?
                x.handleAction(action)
                x.showPopUp.value = false
                x.popUp.value = null
                Unit
            }
        }
    }
}
