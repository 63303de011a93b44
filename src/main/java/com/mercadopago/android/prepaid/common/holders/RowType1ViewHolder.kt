/*
 * Binds a row with text from content item 0 and an icon from item 1. Every bind installs a
 * RowType1ClickListener that reports the row to listener, throttled through the clickManager
 * shared with the caller. hasChevron decides whether the chevron is switched on.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.quanerex.android.singleplayer.prepaid.databinding.RowType1Binding
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState
import com.mercadopago.android.prepaid.common.util.ContentTextUtils.getContentText
import com.mercadopago.android.prepaid.common.util.ContentTextUtils.getItemAt
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils.bindImage
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils.setTextAndDescription
import androidx.core.view.isVisible

class RowType1ViewHolder(
    private val clickManager: ThrottleState,
    itemView: View?,
    private val hasChevron: Boolean
) : BaseViewHolder<Rows>(itemView)  {

    var listener: ObjectCallback? = null
    lateinit var binding: RowType1Binding

    override fun clear() {
        // Guards against clear running before the first bind has set the lateinit binding; the
        // chevron is left untouched.
        if (::binding.isInitialized) {
            with (binding) {
                rowType1TextTextView.text = ""
                rowType1IconImageView.setImageDrawable(null)
            }
        }
    }

    override fun setListener(listener: ObjectCallback) {
        this.listener = listener
    }

    override fun bind(row: Rows) {
        with (row) {
            binding = RowType1Binding.bind(itemView)
            with(binding) {
                rowType1TextTextView.setTextAndDescription(getContentText(getItemAt(0, content)))
                rowType1IconImageView.bindImage(getContentText(getItemAt(1, content)))
            }

            // Replaced on every bind, so a recycled view reports the row it currently shows.
            itemView.setOnClickListener(
                RowType1ClickListener(this@RowType1ViewHolder, this, clickManager)
            )

            // The chevron is only ever set visible, never hidden here, so once shown it stays on
            // for later binds of this view.
            if (hasChevron) {
                binding.rowType1ChevronImageView.isVisible = true
            }
        }
    }
}
