/*
 * Looks up the six views of a payment-method row by id once per holder. It also supplies
 * applyColorFilter, which PaymentMethodAdapter uses to tint the icon background drawable.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui.adapter

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.quanerex.android.andesui.radiobutton.AndesRadioButton
import com.quanerex.android.andesui.textview.AndesTextView
import com.quanerex.android.px.pmselector.ViewIds
import com.quanerex.android.px.pmselector.internal.extension.ImageViewBinder
import com.quanerex.android.px.pmselector.internal.view.AdapterLinearLayout

internal class PaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val icon = itemView.findViewById<ImageView>(ViewIds.payment_method_icon)
    val iconBackground = itemView.findViewById<ImageView>(ViewIds.payment_method_icon_background)
    val radioButton = itemView.findViewById<AndesRadioButton>(ViewIds.payment_method_radio_button)
    val title = itemView.findViewById<AndesTextView>(ViewIds.payment_method_title)
    val panNumber = itemView.findViewById<AndesTextView>(ViewIds.payment_method_pan_number)
    val subtitles = itemView.findViewById<AdapterLinearLayout>(ViewIds.payment_method_subtitles)

    companion object {

        // Matches the default view type of 0, because PaymentMethodAdapter does not override
        // getItemViewType.
        const val viewType = 0
        // Tints with SRC_ATOP, which paints the color only where the drawable already draws, so
        // the oval keeps its outline. On Android Q and later it uses BlendModeColorFilter (API
        // 29); earlier versions fall back to the deprecated PorterDuff overload with the same
        // mode.
        fun applyColorFilter(drawable: GradientDrawable, color: Int) {
            if (ImageViewBinder.isAndroidQOrLater) {
                drawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
            } else {
                @Suppress("DEPRECATION") drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
            }
        }
    }
}
