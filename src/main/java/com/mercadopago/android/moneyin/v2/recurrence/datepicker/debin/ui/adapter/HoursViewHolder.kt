/*
 * Holds the binding for one hour row and gives it the selected look: accent text color, a visible
 * divider and a highlighted background.
 */
package com.mercadopago.android.moneyin.v2.recurrence.datepicker.debin.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.dami_ui_components.utils.setVisible
import com.mercadopago.android.moneyin.v2.R
import com.mercadopago.android.moneyin.v2.databinding.RecurrenceDatePickerHoursBottomSheetItemBinding

class HoursViewHolder(val binding: RecurrenceDatePickerHoursBottomSheetItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun highlight(view: TextView) {
        view.apply {
            // The color is resolved from a theme attribute against the view's own context, so it
            // follows the current theme.
            val color = ColorTokenResolver.getColorForThemedToken(
                this.context,
                R.attr.andesColorFillAccent
            )
            setTextColor(color)
            setVisible(binding.divider, true)
            setBackgroundResource(R.drawable.moneyin_v2_debin_reasons_bottomsheet_background)
        }
    }
}
