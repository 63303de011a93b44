/*
 * Fills the filter sheet's two action buttons from a list of ButtonAttrs, matching each entry's
 * action string to one of them. A matched button gets the entry's text and accessibility text, and
 * its click runs the caller's callback for that action. Other actions are skipped, and a repeated
 * action overwrites the earlier entry's text and listener.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.groupsbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.quanerex.android.cash_rails.map.databinding.FilterButtonsGroupBinding
import com.quanerex.android.cash_rails.ui_component.button.ButtonAttrs

class FilterGroupsButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access only, which happens inside a matched branch, so a null list or one
     * with no known actions leaves this view empty.
     */
    private val binding: FilterButtonsGroupBinding by lazy {
        FilterButtonsGroupBinding.inflate(LayoutInflater.from(context), this)
    }

    fun bindButtons(
        buttons: List<ButtonAttrs>?,
        onUpdateFiltersOptions: () -> Unit,
        onFilterEvent: () -> Unit,
    ) {
        buttons?.forEach { buttonAttrs ->
            when (buttonAttrs.action) {
                "clean_filters" -> {
                    binding.cleanFiltersButton.run {
                        text = buttonAttrs.text
                        contentDescription = buttonAttrs.accessibilityText
                        setOnClickListener { onUpdateFiltersOptions() }
                    }
                }

                "filter" -> {
                    binding.filterButton.run {
                        text = buttonAttrs.text
                        contentDescription = buttonAttrs.accessibilityText
                        setOnClickListener { onFilterEvent() }
                    }
                }
            }
        }
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
