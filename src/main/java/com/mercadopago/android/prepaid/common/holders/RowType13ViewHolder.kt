/*
 * Binds a row whose content item 0 feeds the image and item 1 the title, with no click handling.
 * bind re-creates the view binding from itemView each time, and clear resets the image and the
 * title only once a bind has created that binding.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.quanerex.android.singleplayer.prepaid.databinding.RowType13Binding
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.util.ContentTextUtils.getContentText
import com.mercadopago.android.prepaid.common.util.ContentTextUtils.getItemAt
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils.bindImage
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils.setTextAndDescription

class RowType13ViewHolder(itemView: View?): BaseViewHolder<Rows>(itemView)  {
    lateinit var binding: RowType13Binding

    override fun clear() {
        // clear can run before any bind, and reading the uninitialized lateinit binding would
        // throw.
        if (::binding.isInitialized) {
            with (binding) {
                rowType13Image.setImageDrawable(null)
                rowType13TitleTextView.text = ""
            }
        }
    }

    /**
     * Left empty because this row takes no clicks, so the callback is discarded.
     */
    override fun setListener(listener: ObjectCallback?) {
    }

    override fun bind(row: Rows) {
        with (row) {
            binding = RowType13Binding.bind(itemView)
            with(binding) {
                rowType13Image.bindImage(getContentText(getItemAt(0, content)))
                rowType13TitleTextView.setTextAndDescription(getContentText(getItemAt(1, content)))
            }
        }
    }
}
