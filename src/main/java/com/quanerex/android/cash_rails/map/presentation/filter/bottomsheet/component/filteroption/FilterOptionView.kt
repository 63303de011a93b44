/*
 * Provides the row view for a single filter option and a shared helper that sets the row's
 * accessibility text. Construction inflates the option layout and adds it as the only child, so
 * binding is usable as soon as the view exists. Callers then fill the row's views through binding.
 * updateContentDescription must be run again whenever the checkbox status changes, because the
 * text includes the on or off label for that status.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filteroption

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_face.M4
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.cash_rails.map.R
import com.quanerex.android.cash_rails.map.databinding.FilterGroupsOptionBinding
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs

internal class FilterOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned once in init rather than lazily, so it is ready right after the constructor
     * returns.
     */
    val binding: FilterGroupsOptionBinding

    init {
        // The layout is inflated with attachToRoot false and then added explicitly, so the binding
        // is made from the inflated layout root and not from this view.
        binding =
            LayoutInflater
                .from(context)
                .inflate(R.layout.cash_rails_map_filter_bottom_sheet_groups_option_component, this, false)
                .also { addView(it) }
                .let(FilterGroupsOptionBinding::bind)
    }

    companion object {
        const val DEFAULT_POSITION = 0

        // The row is read as a single element: the checkbox is hidden from accessibility
        // and the root carries title, description and checked state.
        fun updateContentDescription(
            option: FilterOptionAttrs,
            status: AndesCheckboxStatus,
            state: AccessibilityStateAttrs?,
            binding: FilterGroupsOptionBinding,
        ) {
            // Set on every call, so the checkbox is excluded from accessibility even when this is
            // the first thing run on a row.
            binding.checkbox.importantForAccessibility =
                View.IMPORTANT_FOR_ACCESSIBILITY_NO
            // The parts are appended in order: title, then description, then the state label.
            val contentDescription =
                buildString {
                    M4.a(option.title.accessibilityText, this)
                    M4.a(option.description?.accessibilityText, this)
                    M4.a(
                        state
                            ?.let {
                                // The label follows the status argument rather than the checkbox's
                                // live status: SELECTED picks on and any other status picks off.
                                // When state is null, null is passed for this part.
                                if (status == AndesCheckboxStatus.SELECTED) it.on else it.off
                            },
                        this,
                    )
                }
            binding.root.contentDescription = contentDescription
        }
    }
}
