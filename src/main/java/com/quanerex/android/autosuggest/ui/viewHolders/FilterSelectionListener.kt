/*
 * Reacts to a filter tap in a radio group by clearing the currently checked filter in the
 * activity's view model, then marking and selecting the model's filter that shares the tapped id.
 */
package com.quanerex.android.autosuggest.ui.viewHolders

import com.quanerex.android.autosuggest.domain.entities.Filter
import com.quanerex.android.autosuggest.ui.autosuggest.AutosuggestActivity

internal class FilterSelectionListener(private val viewHolder: RadioGroupViewHolder) : Function1<Filter, Unit> {

    override fun invoke(filter: Filter) {
        val filterId = filter.filterId
        val checked = filter.checked
        val autosuggestActivity = viewHolder.actions as AutosuggestActivity
        autosuggestActivity.viewModel?.filters?.firstOrNull { it.checked == true }?.checked = false
        autosuggestActivity.viewModel?.filters?.filter {
            // Blank ids never match, so a null tapped id selects nothing.
            !it.filterId.isNullOrBlank() && it.filterId == (filterId ?: "")
        }?.firstOrNull()?.apply {
            this.checked = checked
            autosuggestActivity.selectFilter(this)
        }
    }
}
