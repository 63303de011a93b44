/*
 * Applies a radio-group choice: unchecks the first checked filter in the activity's view model,
 * then sets the matching filter's checked flag and reports it.
 */
package com.quanerex.android.autosuggest.ui.viewHolders

import com.quanerex.android.autosuggest.domain.entities.Filter
import com.quanerex.android.autosuggest.ui.autosuggest.AutosuggestActivity

internal class FilterRadioGroupListener(
    private val holder: RadioGroupViewHolder
) : Function1<Filter, Unit> {

    override fun invoke(
        filter: Filter
    ) {
        val filterId = filter.filterId
        // Read before the clear step, which may uncheck this same object.
        val filterChecked = filter.checked
        (holder.actions as AutosuggestActivity).run {
            viewModel?.filters?.firstOrNull{it.checked == true }?.checked = false

            viewModel?.filters?.firstOrNull {
                // Null or blank ids never match.
                !it.filterId.isNullOrBlank() && it.filterId == filterId.orEmpty()
            }?.apply {
                checked = filterChecked
                onFilterChecked(this)
            }
        }
    }
}
