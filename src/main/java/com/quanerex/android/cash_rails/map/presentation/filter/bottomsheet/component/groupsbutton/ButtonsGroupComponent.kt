/*
 * Wires the two action buttons of the filter sheet. The lazily inflated binding holds a
 * clean-filters button and a filter button. setupButtons matches each ButtonAttrs entry to a
 * button by its action string, then copies over the text and accessibility text and attaches the
 * matching callback.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.groupsbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.map.ResourceIds
import com.quanerex.android.cash_rails.map.databinding.ButtonsGroupComponentBinding
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

internal class ButtonsGroupComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_VALUE
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated unattached and added with addView. The first access in setupButtons
     * triggers it.
     */
    private val binding: ButtonsGroupComponentBinding by lazy {
        LayoutInflater.from(context)
            .inflate(
                ResourceIds.cash_rails_map_filter_bottom_sheet_buttons_group_component, this, false
            ).also { view ->
                addView(view)
            }.let { ButtonsGroupComponentBinding.bind(it) }
    }

    fun setupButtons(buttons: List<ButtonAttrs>?, onCleanFilters: (ButtonAttrs) -> Unit, onFilter: (ButtonAttrs) -> Unit) {
        // A null list changes nothing. An entry with an unknown action is skipped. If two entries
        // share an action, the later one overwrites the earlier one's text, description and
        // listener on the same button.
        buttons?.forEach { buttonAttrs ->
            when (buttonAttrs.action) {
                CLEAN_FILTERS_ACTION -> {
                    binding.cleanFiltersButton.apply {
                        text = buttonAttrs.text
                        contentDescription = buttonAttrs.accessibilityText
                        // The listener captures this entry, so the callback gets the ButtonAttrs
                        // that configured the button.
                        setOnClickListener {
                            onCleanFilters(buttonAttrs)
                        }
                    }
                }
                FILTER_ACTION -> {
                    binding.filterButton.apply {
                        text = buttonAttrs.text
                        contentDescription = buttonAttrs.accessibilityText
                        setOnClickListener {
                            onFilter(buttonAttrs)
                        }
                    }
                }
            }
        }
    }

    /**
     * DEFAULT_VALUE is the default defStyleAttr passed to LinearLayout.
     */
    companion object {
        private const val CLEAN_FILTERS_ACTION = "clean_filters"
        private const val FILTER_ACTION = "filter"
        const val DEFAULT_VALUE = 0
    }
}
