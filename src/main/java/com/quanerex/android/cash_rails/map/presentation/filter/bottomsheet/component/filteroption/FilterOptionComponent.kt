/*
 * Renders one filter choice as a row with an optional icon, a title, a description and a checkbox,
 * and reports toggles to the caller. bindOption fills the row from a FilterOption and sets the
 * checkbox from option.selected. It then wires two paths to the same callback: a row click that
 * flips the checkbox itself, and the checkbox's own callback, which reports its current status.
 * applyContentDescription rebuilds the row's spoken text from the checked state.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filteroption

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_common.G3
import com.google.android.gms.internal.mlkit_vision_common.h3
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.cash_rails.commons.presentation.extension.loadImage
import com.quanerex.android.cash_rails.commons.presentation.extension.setTrackedClickListener
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.cash_rails.map.R
import com.quanerex.android.cash_rails.map.databinding.FilterOptionBinding
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOption
import kotlin.jvm.JvmOverloads

internal class FilterOptionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = DEFAULT_FLAGS
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToRoot false and then added by hand, so binding.root is
     * the inflated layout rather than this component.
     */
    private val binding: FilterOptionBinding = FilterOptionBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.cash_rails_map_filter_bottom_sheet_groups_option_component,
            this,
            false
        ).also { addView(it) }
    )

    fun bindOption(
        option: FilterOption,
        onUpdateFiltersOptions: (FilterOption, Boolean) -> Unit,
        accessibilityState: AccessibilityStateAttrs?
    ) {
        // With an empty URL nothing is called here, so the icon's visibility stays as it was.
        if (option.iconUrl.isNotEmpty()) {
            binding.mapFilterIconItem.loadImage(option.iconUrl)
            binding.mapFilterIconItem.show()
        }

        G3.d(binding.mapFilterTitleItem, option.title.text)

        G3.d(binding.mapFilterDescriptionItem, option.description?.text)

        val status = if (option.selected) {
            AndesCheckboxStatus.SELECTED
        } else {
            AndesCheckboxStatus.UNSELECTED
        }

        binding.mapFilterCheckboxItem.status = status
        // Passes the status read back from the checkbox, which was just set to status.
        applyContentDescription(option, binding.mapFilterCheckboxItem.status, accessibilityState, binding)

        // Tapping the whole row toggles the checkbox
        setTrackedClickListener {
            // Reads the checkbox's live status rather than option.selected, so repeated taps
            // alternate: SELECTED becomes UNSELECTED, then SELECTED again.
            val newStatus = if (binding.mapFilterCheckboxItem.status == AndesCheckboxStatus.SELECTED) {
                AndesCheckboxStatus.UNSELECTED
            } else {
                AndesCheckboxStatus.SELECTED
            }
            binding.mapFilterCheckboxItem.status = newStatus
            applyContentDescription(option, newStatus, accessibilityState, binding)
            // The callback gets true only when the new status is SELECTED.
            onUpdateFiltersOptions(option, newStatus == AndesCheckboxStatus.SELECTED)
        }

        // Unlike the row click, this path does not refresh the content description; it reports
        // whatever status the checkbox holds when its callback fires.
        binding.mapFilterCheckboxItem.setupCallback {
            onUpdateFiltersOptions(option, binding.mapFilterCheckboxItem.status == AndesCheckboxStatus.SELECTED)
        }
    }

    companion object {
        private const val DEFAULT_FLAGS = 0

        // The checkbox is hidden from accessibility; the row announces title, description and state instead
        private fun applyContentDescription(
            option: FilterOption,
            status: AndesCheckboxStatus,
            accessibilityState: AccessibilityStateAttrs?,
            binding: FilterOptionBinding
        ) {
            binding.mapFilterCheckboxItem.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            // When accessibilityState is null, the state text is null for both statuses.
            val accessibilityStateText = when (status) {
                AndesCheckboxStatus.SELECTED -> accessibilityState?.on
                else -> accessibilityState?.off
            }

            // The text is set on the inflated layout root, not on this component, which holds the
            // click listener; the parts are added in order: title, description, state.
            binding.root.contentDescription = buildString {
                h3.a(option.title.accessibilityText, this)
                h3.a(option.description?.accessibilityText, this)
                h3.a(accessibilityStateText, this)
            }
        }
    }
}
