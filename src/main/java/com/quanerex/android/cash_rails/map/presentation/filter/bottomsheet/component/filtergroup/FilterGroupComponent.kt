/*
 * Builds one titled filter group. The binding is inflated lazily the first time it is used.
 * setupGroup then sets the title and appends one FilterOptionComponent per option to the options
 * container. Every option receives the same accessibility attributes and the same selection
 * callback.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filtergroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.quanerex.android.cash_rails.commons.presentation.extension.setTextOrHide
import com.quanerex.android.cash_rails.commons.presentation.model.TextAttrs
import com.quanerex.android.cash_rails.map.ResourceIds
import com.quanerex.android.cash_rails.map.databinding.FilterGroupComponentBinding
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filteroption.FilterOptionComponent
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterGroup
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOption

class FilterGroupComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated without being attached and then added by hand, so its root becomes
     * this LinearLayout's only child. The first read of binding, inside setupGroup, triggers the
     * inflation.
     */
    private val binding: FilterGroupComponentBinding by lazy {
        LayoutInflater.from(context).inflate(
            ResourceIds.cash_rails_map_filter_bottom_sheet_groups_filter_component,
            this,
            false
        ).also { view ->
            addView(view)
        }.let { FilterGroupComponentBinding.bind(it) }
    }

    fun setupGroup(
        group: FilterGroup,
        accessibilityStateAttrs: AccessibilityStateAttrs?,
        onUpdateFiltersOptions: (FilterOption, Boolean) -> Unit
    ) {
        setupTitle(group.title)
        // Options are added in list order. Each call appends to the container without removing
        // earlier option views, so calling it twice duplicates the options.
        group.options.forEach { option ->
            FilterOptionComponent(context).apply {
                setup(option, accessibilityStateAttrs, onUpdateFiltersOptions)
            }.also { optionComponent -> binding.optionsContainer.addView(optionComponent) }
        }
    }

    private fun setupTitle(textAttrs: TextAttrs?) {
        // A null title passes null for both the text and the accessibility text to setTextOrHide.
        binding.atvTitle.setTextOrHide(
            text = textAttrs?.text,
            accessibilityText = textAttrs?.accessibilityText
        )
    }
}
