/*
 * Handles item selection from the dropdown. It maps the chosen index to a suggestion, records that
 * suggestion's title on the FloxDropdownView, and then runs the Flox events for the selection.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import com.quanerex.android.addresses.core.framework.flox.bricks.data.AndesDropdownData
import com.quanerex.android.flox.engine.Flox

class DropdownSuggestionListener(
    private val dropdownData: AndesDropdownData,
    private val dropdownView: FloxDropdownView,
    private val flox: Flox
) : com.quanerex.android.andesui.dropdown.utils.a {

    override fun E2(andesDropDown: com.quanerex.android.andesui.list.utils.g, index: Int) {
        // Data given at construction wins, and the view's stored data is the fallback, for example
        // after a rebind that carried no suggestions.
        val suggestions = dropdownData.suggestions ?: dropdownView.data?.suggestions
        val onSuggestionSelected = dropdownData.onSuggestionSelected
            ?: dropdownView.data?.onSuggestionSelected

        // List.get throws when index is outside the suggestions list; with no suggestions at all
        // the selection becomes null.
        val selectedSuggestion = suggestions?.get(index)

        dropdownView.apply {
            setSelectedSuggestion(selectedSuggestion)
            // While the view is still inside bind, only the displayed value changes and no Flox
            // events run.
            if (!initializing) {
                selectedSuggestion?.onSelected?.let flox@{ onSelected ->
                    flox.performEvents(onSelected)
                }
                // Runs after the suggestion's own onSelected, so item-specific events come before
                // the dropdown-wide one.
                onSuggestionSelected?.let { flox.performEvents(it) }
            }
        }
    }
}
