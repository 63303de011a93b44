/*
 * Feeds suggestion rows from an AddressesAutocompleteInput into an AndesList and handles taps on
 * them. Rows come from the input's filteredSuggestions. When that list is empty and the input has
 * a non-blank empty text, a single row shows that text instead.
 */
package com.quanerex.android.addresses.core.presentation.widgets

import android.view.View
import com.google.android.gms.internal.mlkit_vision_common.T3
import com.quanerex.android.andesui.list.AndesList
import com.quanerex.android.andesui.list.AndesListViewItem
import com.quanerex.android.andesui.list.f
import com.quanerex.android.andesui.list.size.AndesListViewItemSize
import com.quanerex.android.andesui.list.utils.AndesListDelegate

class AutocompleteSuggestionsAdapter(
    private val autocompleteView: AddressesAutocompleteInput
) : AndesListDelegate {
    /**
     * A tap on the empty-text row passes a null suggestion to selectSuggestion; the suggestion's
     * onSelected and the data's onSuggestionSelected are handed to T3.b only when they are
     * non-null.
     */
    override fun onItemClick(andesList: AndesList, position: Int) {
        autocompleteView.selectSuggestion(autocompleteView.filteredSuggestions.getOrNull(position))
        autocompleteView.selectedSuggestion?.onSelected?.also { T3.b(autocompleteView.flox, it) }
        autocompleteView.autocompleteData.onSuggestionSelected?.also { T3.b(autocompleteView.flox, it) }
    }

    override fun bind(
        andesList: AndesList,
        view: View,
        position: Int
    ): AndesListViewItem {
        val item = autocompleteView.filteredSuggestions.getOrNull(position)
        // A position past the list, such as row 0 when only the empty text is shown, uses the
        // empty text, and a null title falls back to an empty string.
        val title = (if (item != null) item.title else autocompleteView.autocompleteData.emptyText) ?: ""
        val description = item?.description
        val size = AndesListViewItemSize.MEDIUM
        // A row appears checked only when it is a real suggestion equal to the selected one.
        return f(
            context = autocompleteView.context,
            title = title,
            description = description,
            isChecked = item != null && item == autocompleteView.selectedSuggestion,
            size = size
        )
    }

    // With no suggestions, a single row is still shown when there is an empty text to display.
    override fun getDataSetSize(andesList: AndesList): Int =
        autocompleteView.filteredSuggestions.size.coerceAtLeast(
            if (autocompleteView.autocompleteData.emptyText.isNullOrBlank()) 0 else 1
        )
}
