/*
 * Shows one line of text taken from the first content entry of a Rows item and attaches a
 * throttled click listener when the row is enabled. Unlike the Component holders, it extends
 * BaseViewHolder and binds Rows. clear empties the text and checks isInitialized because it can
 * run before any bind.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderRowType9Binding
import com.mercadopago.android.prepaid.common.dto.Content
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils

class TextRowViewHolder (val clickManager: ThrottledClickListener.ThrottleState, view: View?) : BaseViewHolder(view) {
    lateinit var binding: PrepaidHolderRowType9Binding

    private var listener: ObjectCallback? = null
    override fun clear() {
        if (::binding.isInitialized) {
            binding.rowType9TextTextView.text = ""
        }
    }

    override fun bind(item: Any) {
        val row = item as Rows
        binding = PrepaidHolderRowType9Binding.bind(itemView)
        // The item at index 0 is cast with a non-null `as`, so a row whose first content entry is
        // null or is not a Content throws.
        ViewBindingUtils.setTextAndDescription(
            binding.rowType9TextTextView,
            ContentTextUtils.getContentText(ContentTextUtils.getItemAt(0, row.content) as Content)
        )
        // Only an explicit true counts; null or false attaches no listener.
        if (row.enabled == true) {
            // The listener receives this holder, the row, and the shared clickManager throttle
            // state, so the throttling is shared with other holders given the same state.
            itemView.setOnClickListener(RowType9ClickListener(this, row, clickManager))
        }
    }

    override fun setListener(listener: ObjectCallback) {
        this.listener = listener
    }

}
