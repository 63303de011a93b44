/*
 * Renders one filter group as a title followed by one checkable row per option, and reports each
 * checked-state change to the caller. bindGroup fills the title and then builds a FilterOptionView
 * for each option. For each row it sets the initial checkbox status from defaultChecked, keeps the
 * accessibility text in step with that status, and appends the row to the container. A row tap and
 * the checkbox's own callback both pass the option and whether it is now selected to
 * onUpdateFiltersOptions.
 */
package com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filtergroup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.gms.internal.mlkit_vision_face.b5
import com.quanerex.android.andesui.checkbox.status.AndesCheckboxStatus
import com.quanerex.android.cash_rails.commons.presentation.extension.loadCanvasIcon
import com.quanerex.android.cash_rails.commons.presentation.extension.setDebouncedOnClickListener
import com.quanerex.android.cash_rails.commons.presentation.extension.show
import com.quanerex.android.cash_rails.commons.presentation.model.LabelAttrs
import com.quanerex.android.cash_rails.map.databinding.FilterGroupsFilterBinding
import com.quanerex.android.cash_rails.map.presentation.container.model.staticConfig.AccessibilityStateAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.component.filteroption.FilterOptionView
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterGroupAttrs
import com.quanerex.android.cash_rails.map.presentation.filter.bottomsheet.model.FilterOptionAttrs

internal class FilterGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view on first access, which happens inside bindGroup through
     * setupTitle; until then the view has no children.
     */
    private val binding by lazy {
        FilterGroupsFilterBinding.inflate(
            LayoutInflater.from(context),
            this,
            true,
        )
    }

    /**
     * Rows are appended to the container for every option in group.options; children already in
     * the container are not removed here.
     */
    fun bindGroup(
        group: FilterGroupAttrs,
        state: AccessibilityStateAttrs?,
        onUpdateFiltersOptions: (FilterOptionAttrs, Boolean) -> Unit,
    ) {
        setupTitle(group.title)
        group.options.map { option ->
            val filterOptionView = FilterOptionView(context)
            filterOptionView.binding.apply {
                // The icon view is only filled and shown when the option's icon path is non-empty;
                // otherwise it keeps whatever visibility the layout gives it.
                option.icon.takeIf { it.isNotEmpty() }?.let { iconPath ->
                    mapFilterIconItem.loadCanvasIcon(iconPath)
                    mapFilterIconItem.show()
                }
                b5.e(option.title.text, mapFilterTitleItem)
                b5.e(option.description?.text, mapFilterDescriptionItem)

                // The initial state comes only from defaultChecked, for example defaultChecked =
                // true gives SELECTED.
                val checkboxStatus =
                    if (option.defaultChecked) {
                        AndesCheckboxStatus.SELECTED
                    } else {
                        AndesCheckboxStatus.UNSELECTED
                    }

                checkbox.status = checkboxStatus
                // Run after the status is applied so the text reads the status just set.
                FilterOptionView.updateContentDescription(
                    option,
                    checkbox.status,
                    state,
                    this,
                )

                // Tapping the whole row toggles the checkbox.
                filterOptionView.setDebouncedOnClickListener {
                    // Any status other than SELECTED becomes SELECTED, so SELECTED flips to
                    // UNSELECTED and UNSELECTED flips to SELECTED.
                    checkbox.status =
                        when (checkbox.status) {
                            AndesCheckboxStatus.SELECTED -> AndesCheckboxStatus.UNSELECTED
                            else -> AndesCheckboxStatus.SELECTED
                        }
                    // Refreshed before the callback so the spoken text already matches the new
                    // state when the caller reacts.
                    FilterOptionView.updateContentDescription(
                        option,
                        checkbox.status,
                        state,
                        this@apply,
                    )
                    // The Boolean is true only when the new status is SELECTED.
                    onUpdateFiltersOptions.invoke(option, checkbox.status == AndesCheckboxStatus.SELECTED)
                }

                // Reports the checkbox status as it reads when this callback runs, using the same
                // rule as the row tap: true only for SELECTED.
                checkbox.setupCallback {
                    onUpdateFiltersOptions.invoke(option, checkbox.status == AndesCheckboxStatus.SELECTED)
                }
            }
            binding.container.addView(filterOptionView)
        }
    }

    private fun setupTitle(label: LabelAttrs?) {
        b5.d(binding.atvTitle, label?.text, label?.accessibilityText)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
