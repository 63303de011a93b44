/*
 * Shows a Filter as a checkbox row whose header gets a styled text label, and hides the header for
 * any other component. The label comes from the filter's own widget or, if it has none, from a
 * formatted string containing the filter title. The label is styled against the fixed textWidget,
 * laid out beside the checkbox and added to the header. Clicks on the header go to a
 * ClickDispatcher built with this holder.
 */
package com.quanerex.android.autosuggest.ui.viewHolders

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.quanerex.android.accountrelationships.contacts.ui.activity.ClickDispatcher
import com.quanerex.android.autosuggest.AutosuggestDimensions
import com.quanerex.android.autosuggest.StringResourceIds
import com.quanerex.android.autosuggest.databinding.AutosuggestCheckboxBinding
import com.quanerex.android.autosuggest.domain.entities.Component
import com.quanerex.android.autosuggest.domain.entities.Filter
import com.quanerex.android.autosuggest.ui.actions.ActionContract
import com.quanerex.commons.model.widgets.Widget
import com.quanerex.commons.model.widgets.WidgetType
import com.quanerex.commons.widgets.WidgetTextStyler

class FilterViewHolder(
    itemView: View,
    val suggestionAction: ActionContract
) : ComponentViewHolder(itemView) {

    private val binding: AutosuggestCheckboxBinding = AutosuggestCheckboxBinding.bind(itemView)

    /**
     * Fixed style passed to WidgetTextStyler alongside each label widget: a single line, size 16
     * and empty color text.
     */
    private val textWidget = Widget(
        type = WidgetType.TEXT.id,
        color = "",
        size = 16,
        maxLines = 1
    )

    override fun bind(component: Component?) {
        // Stores the component directly rather than through super.bind; the stored value is the
        // same either way.
        this.component = component
        when (component) {
            is Filter -> {
                val displayText = component.widget
                    ?: Widget(
                        text = binding.root.context.getString(
                            StringResourceIds.search_input_category_header_filter,
                            component.title
                        )
                    )
                with(binding) {
                    val context = root.context
                    val txtView = TextView(context)
                    WidgetTextStyler.applyStyle(txtView, context, displayText, textWidget)
                    val layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // getDimension returns a float, which is truncated to whole pixels here.
                        marginStart = binding.root.resources
                            .getDimension(AutosuggestDimensions.autosuggest_small_space)
                            .toInt()
                        l = this@with.searchInputHeader.id
                        v = this@with.searchInputHeader.id
                        i = this@with.searchInputHeader.id
                        s = checkbox.id
                    }

                    txtView.layoutParams = layoutParams
                    searchInputHeader.addView(txtView)
                    searchInputHeader.setOnClickListener(
                        ClickDispatcher(
                            this,
                            this@FilterViewHolder,
                            28
                        )
                    )
                    // Checkbox state is copied from the filter on bind; nothing in this method
                    // writes it back.
                    checkbox.isChecked = component.checked
                }
            }

            else -> binding.searchInputHeader.isVisible = false
        }
    }
}
