/*
 * Binds one dropdown option row: it writes the title and subtitle, picks a text color from the
 * option's enabled and selected flags, and sends clicks to the selection callback.
 */
package com.quanerex.android.credits.merchant.enrollment.views.adapters.holders

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.LocalStorageDataSource
import com.quanerex.android.andesui.utils.AndesColorUtils
import com.quanerex.android.credits.merchant.enrollment.R
import com.quanerex.android.credits.merchant.enrollment.model.entities.SimulatorDropdownOption
import com.quanerex.android.credits.ui_components.components.views.TextView
import com.quanerex.android.fluxclient.utils.WindowUtils

class AmountInputSimulatorDropdownOptionsListViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    fun onBind(
        option: SimulatorDropdownOption,
        onItemSelected: (SimulatorDropdownOption) -> Unit,
        context: Context
    ) {
        // These color values come from LocalStorageDataSource and are turned into color ints below
        // by AndesColorUtils.getColor with the context.
        val disabledTextColor = LocalStorageDataSource.andesColorTextDisabled
        val textColor = LocalStorageDataSource.andesColorTextPrimary
        val selectedTextColor = LocalStorageDataSource.andesColorTextLinkActive
        WindowUtils.setText(itemView.findViewById<TextView>(R.id.dropdown_options_item_title).textView, option.title)
        WindowUtils.setText(itemView.findViewById<TextView>(R.id.dropdown_options_item_subtitle).textView, option.subtitle)
        itemView.setOnClickListener {
            // Disabled options still get a listener, but it ignores the click, so onItemSelected
            // only ever receives enabled options.
            if (option.enabled) {
                onItemSelected(option)
            }
        }
        with(itemView) {
            (if (option.enabled) {
                // Disabled wins over selected: an option that is enabled and selected gets the
                // active link color, one that is only enabled gets the primary color, and a
                // disabled one gets the disabled color whether it is selected or not.
                if (option.is_selected) selectedTextColor else textColor
            } else disabledTextColor).let { color ->
                AndesColorUtils.getColor(context, color).let { colorInt ->
                    findViewById<TextView>(R.id.dropdown_options_item_title).textView.setTextColor(colorInt)
                    // Title and subtitle always share one color.
                    findViewById<TextView>(R.id.dropdown_options_item_subtitle).textView.setTextColor(colorInt)
                }
            }
            if (option.is_selected) {
                itemView.setBackgroundResource(R.drawable.enrollment_shape_selected_option)
            }
        }
    }
}
