/*
 * Binds a two-line text row, with content item 0 as the main text and item 1 as the message, plus
 * an optional chevron. Every bind installs a throttled RowType3ClickListener that hands the row to
 * listener.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.quanerex.android.singleplayer.prepaid.databinding.RowType3Binding
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState
import com.mercadopago.android.prepaid.common.util.ContentTextUtils.getContentText
import com.mercadopago.android.prepaid.common.util.ContentTextUtils.getItemAt
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils.setTextAndDescription
import androidx.core.view.isVisible

class RowType3ViewHolder(
    private val clickManager: ThrottleState,
    itemView: View?,
    private val hasChevron: Boolean
) : BaseViewHolder<Rows>(itemView)  {
    var listener: ObjectCallback? = null
    lateinit var binding: RowType3Binding

    override fun clear() {
        // Guards against clear running before the first bind; only the two text views are emptied
        // and the chevron keeps its state.
        if (::binding.isInitialized) {
            with (binding) {
                rowType3TextTextView.text = ""
                rowType3MessageTextView.text = ""
            }
        }
    }

    override fun setListener(listener: ObjectCallback) {
        this.listener = listener
    }

    override fun bind(row: Rows) {
        with (row) {
            binding = RowType3Binding.bind(itemView)
            with(binding) {
                rowType3TextTextView.setTextAndDescription(getContentText(getItemAt(0, content)))
                rowType3MessageTextView.setTextAndDescription(getContentText(getItemAt(1, content)))
            }

            // The chevron is only ever set visible, so a recycled view that showed it once keeps
            // showing it.
            if (hasChevron) {
                binding.rowType3ChevronImageView.isVisible = true
            }

            // Installed anew on each bind, after the chevron step; the listener it calls is looked
            // up only when the click happens.
            itemView.setOnClickListener(
                RowType3ClickListener(this@RowType3ViewHolder, this, clickManager)
            )
        }
    }
}
