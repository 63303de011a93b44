/*
 * Shows a row made of one text: bind takes the first content entry of a Rows item, turns it into a
 * string and sets it as the text and description of the only TextView. clear blanks that text, and
 * setListener ignores its callback.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidRowType10Binding
import com.mercadopago.android.prepaid.common.dto.Content
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils

/**
 * A class RowType10Holder. Represents a row with a single text.
 */
internal class RowType10Holder(view: View?) : BaseViewHolder(view) {

    lateinit var binding: PrepaidRowType10Binding

    override fun clear() {
        // The guard lets clear run before any bind without throwing.
        if (this::binding.isInitialized) {
            binding.rowType10TextTextView.text = ""
        }
    }

    override fun bind(data: Any) {
        val rows: Rows = data as Rows
        binding = PrepaidRowType10Binding.bind(itemView)
        // Only item 0 is read, and extra entries are ignored; the nullable cast passes a null item
        // on to getContentText.
        val text = ContentTextUtils.getContentText(
            ContentTextUtils.getItemAt(0, rows.content) as Content?
        )
        ViewBindingUtils.setTextAndDescription(binding.rowType10TextTextView, text)
    }

    override fun setListener(listener: ObjectCallback) {
        // listener not required for this holder
    }
}
