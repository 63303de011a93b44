/*
 * Fills a row view from the first three content items of a Rows value, by index 0, 1 and 2, into
 * title, message and sub-message. bind creates the view binding on each call and stores it, so
 * clear can later empty those three texts; clear before any bind does nothing because binding is
 * still null. Taps reach a RowType4ClickListener built with this holder, the row and the shared
 * ThrottleState.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderRowType4Binding
import com.quanerex.android.ui.UiDimensions
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils
import androidx.core.view.isVisible

internal class RowType4ViewHolder(
    private val clickManager: ThrottleState,
    view: View?,
    private val showChevron: Boolean
) : BaseViewHolder<Rows>(view) {

    var clickListener: ObjectCallback? = null
    private var binding: PrepaidHolderRowType4Binding? = null

    override fun clear() {
        binding?.apply {
            titleText.text = ""
            messageText.text = ""
            subMessageText.text = ""
        }
    }

    override fun bind(row: Rows) {
        binding = PrepaidHolderRowType4Binding.bind(itemView).apply {

            var content = ContentTextUtils.getContentText(ContentTextUtils.getItemAt(0, row.content))
            ViewBindingUtils.setTextAndDescription(titleText, content)
            content = ContentTextUtils.getContentText(ContentTextUtils.getItemAt(1, row.content))
            ViewBindingUtils.setTextAndDescription(messageText, content)
            val subTitle = ContentTextUtils.getContentText(ContentTextUtils.getItemAt(2, row.content))
            ViewBindingUtils.setTextAndDescription(subMessageText, subTitle)
            // Without a sub-message, the row gets its own top and bottom margins
            if (subMessageText.visibility != View.VISIBLE) {
                val constraintSet = ConstraintSet()
                // Cloning the layout's current constraints first means applyTo writes everything
                // else back unchanged, and only the two margins set below differ.
                constraintSet.clone(root)
                constraintSet.setMargin(root.id, ConstraintSet.TOP, UiDimensions.ui_2m)
                constraintSet.setMargin(root.id, ConstraintSet.BOTTOM, UiDimensions.ui_2m)
                constraintSet.applyTo(root)
            }
            // showChevron is fixed per holder, so the chevron is only ever switched on here and
            // never needs hiding.
            if (showChevron) {
                chevronImage.isVisible = true
            }
        }
        // Each bind replaces any earlier listener, so a recycled view never keeps the row it
        // showed before.
        itemView.setOnClickListener(RowType4ClickListener(this, row, clickManager))
    }

    override fun setListener(listener: ObjectCallback) {
        this.clickListener = listener
    }
}
