/*
 * Shows a single title row taken from content item 0. The row becomes clickable only when it is
 * enabled. Clicks go to a RowsActionClickHandler built from this holder, the row and the shared
 * throttle state.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.quanerex.android.singleplayer.prepaid.databinding.RowType14Binding
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState
import com.mercadopago.android.prepaid.common.util.ContentTextUtils.getContentText
import com.mercadopago.android.prepaid.common.util.ContentTextUtils.getItemAt
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils.setTextAndDescription

class RowType14ViewHolder(
    private val clickManager: ThrottleState,
    itemView: View?
) : BaseViewHolder<Rows>(itemView)  {

    /**
     * Stored by setListener and null until then.
     */
    var listener: ObjectCallback? = null
    lateinit var binding: RowType14Binding

    override fun clear() {
        // Guards against clear running before the first bind has set the lateinit binding.
        if (::binding.isInitialized) {
            with (binding) {
                rowType14TitleTextView.text = ""
            }
        }
    }

    override fun setListener(listener: ObjectCallback?) {
        this.listener = listener
    }

    override fun bind(row: Rows) {
        with (row) {
            binding = RowType14Binding.bind(itemView)
            with(binding) {
                rowType14TitleTextView.setTextAndDescription(getContentText(getItemAt(0, content)))
            }

            // enabled is nullable, so both false and null skip this step. Nothing here removes a
            // click listener that an earlier bind set on the same itemView.
            if (enabled == true) {
                itemView.setOnClickListener(RowsActionClickHandler(this@RowType14ViewHolder, this, clickManager))
            }
        }
    }
}
