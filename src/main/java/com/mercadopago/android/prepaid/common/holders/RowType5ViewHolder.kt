/*
 * Fills a row view from the first four content items of a Rows value: index 0 title, 1 amount, 2
 * message and 3 sub-message. bind creates and keeps the view binding so clear can later empty all
 * four texts; clear before the first bind does nothing because binding is still null. Unlike the
 * RowType4 holder, no margins are changed here. Each bind sets a fresh RowType5ClickListener
 * holding this holder, the row and the shared ThrottleState, replacing the one from the row shown
 * before.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderRowType5Binding
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils
import androidx.core.view.isVisible

class RowType5ViewHolder internal constructor(
    private val clickManager: ThrottleState,
    view: View?,
    private val showChevron: Boolean
) : BaseViewHolder<Rows>(view) {

    /**
     * Public and null until setListener or a caller assigns it.
     */
    var clickListener: ObjectCallback? = null
    private var binding: PrepaidHolderRowType5Binding? = null

    override fun clear() {
        binding?.apply {
            titleText.text = ""
            amountText.text = ""
            messageText.text = ""
            subMessageText.text = ""
        }
    }

    override fun bind(row: Rows) {
        binding = PrepaidHolderRowType5Binding.bind(itemView).apply {
            var content = ContentTextUtils.getContentText(ContentTextUtils.getItemAt(0, row.content))
            ViewBindingUtils.setTextAndDescription(titleText, content)
            content = ContentTextUtils.getContentText(ContentTextUtils.getItemAt(1, row.content))
            ViewBindingUtils.setTextAndDescription(amountText, content)
            content = ContentTextUtils.getContentText(ContentTextUtils.getItemAt(2, row.content))
            ViewBindingUtils.setTextAndDescription(messageText, content)
            content = ContentTextUtils.getContentText(ContentTextUtils.getItemAt(3, row.content))
            ViewBindingUtils.setTextAndDescription(subMessageText, content)
            // The chevron is only turned on; since showChevron is fixed per holder, it never needs
            // turning off.
            if (showChevron) {
                chevronImage.isVisible = true
            }
        }
        itemView.setOnClickListener(RowType5ClickListener(this, row, clickManager))
    }

    override fun setListener(listener: ObjectCallback) {
        clickListener = listener
    }
}
