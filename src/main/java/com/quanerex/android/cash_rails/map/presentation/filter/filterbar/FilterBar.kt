/*
 * Shows a filter button and a horizontal list of tag chips built from a FilterBarAttrs, and passes
 * taps to handlers the caller supplies. setFilterBar must run before selectedTags is read, because
 * the lateinit list is only assigned there. The lazy binding inflates the layout on that first
 * call. Each tag tap goes through FilterBarAdapter, and its callback passes the tapped tag, this
 * view's selectedTags list and the original FilterBarAttrs to onTagSelectedEvent.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.filterbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.quanerex.android.cash_rails.commons.presentation.extension.applyIcon
import com.quanerex.android.cash_rails.ui_component.LayoutIds
import com.quanerex.android.cash_rails.map.databinding.FilterBarBinding
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.FilterBarAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.filterbar.adapter.FilterBarAdapter

class FilterBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached on first access, so later calls to setFilterBar reuse the same views.
     */
    private val binding by lazy { FilterBarBinding.bind(inflate(context, LayoutIds.cash_rails_map_filter_bar, this)) }
    lateinit var selectedTags: MutableList<FilterOptionAttrs>

    fun setFilterBar(
        filterBar: FilterBarAttrs,
        onFilterBarButtonClickHandler: () -> Unit,
        onTagSelectedEvent: (FilterOptionAttrs, List<FilterOptionAttrs>, FilterBarAttrs) -> Unit
    ) {
        selectedTags = filterBar.tags.filter { it.defaultChecked }.toMutableList()
        val buttonAttrs = filterBar.button

        with(binding) {
            filterButton.apply {
                setText(buttonAttrs.text)
                contentDescription = buttonAttrs.accessibilityText
                applyIcon(context, buttonAttrs.icon)
                setOnClickListener {
                    onFilterBarButtonClickHandler()
                }
            }
            // A stable descending sort on a Boolean puts checked tags first and keeps input order
            // within each group, e.g. A(false), B(true), C(false), D(true) becomes B, D, A, C.
            val sortedTags = filterBar.tags.toMutableList().apply { sortByDescending { it.defaultChecked } }
            val onTagSelected: (FilterOptionAttrs, List<FilterOptionAttrs>) -> Unit = { tag, selected ->
                onTagSelectedEvent(tag, selected, filterBar)
            }
            tagsList.apply {
                adapter = FilterBarAdapter(
                    sortedTags,
                ) {
                    // The property is read at tap time, so the list passed is whatever
                    // selectedTags holds at that moment.
                    onTagSelected(it, selectedTags)
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
