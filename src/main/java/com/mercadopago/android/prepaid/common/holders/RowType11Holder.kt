/*
 * Binds a Rows item whose content is read by position: entry 0 gives the icon image, entries 1 to
 * 3 give the title, description and action texts. clear blanks all four views once a binding
 * exists. bind also sets a background resource when one is given, and attaches a RowsClickHandler
 * only for enabled rows; setListener stores its callback.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.quanerex.android.singleplayer.prepaid.databinding.RowType11Binding
import com.mercadopago.android.prepaid.common.dto.Content
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.ui.ThrottleState
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils

internal class RowType11Holder(private val clickManager: ThrottleState, view: View?) :
    BaseViewHolder(view) {

    private lateinit var binding: RowType11Binding

    private var listener: ObjectCallback? = null

    override fun clear() {
        // The guard keeps clear from throwing when it runs before the first bind.
        if (this::binding.isInitialized) {
            binding.rowType11IconImageView.setImageDrawable(null)
            binding.rowType11TitleTextView.text = ""
            binding.rowType11DescriptionTextView.text = ""
            binding.rowType11ActionTextView.text = ""
        }
    }

    override fun bind(data: Any) {
        // One variable is reused for each slot; slot order is fixed, so a list in another order
        // puts texts in the wrong views.
        var content: Content?
        val rows: Rows = data as Rows
        binding = RowType11Binding.bind(itemView)
        // The string from entry 0 goes to bindImage, not to a TextView.
        content = ContentTextUtils.getItemAt(0, rows.content) as Content?
        ViewBindingUtils.bindImage(
            binding.rowType11IconImageView, ContentTextUtils.getContentText(
                content
            )
        )
        content = ContentTextUtils.getItemAt(1, rows.content) as Content?
        ViewBindingUtils.setTextAndDescription(
            binding.rowType11TitleTextView,
            ContentTextUtils.getContentText(content)
        )
        content = ContentTextUtils.getItemAt(2, rows.content) as Content?
        ViewBindingUtils.setTextAndDescription(
            binding.rowType11DescriptionTextView,
            ContentTextUtils.getContentText(content)
        )
        content = ContentTextUtils.getItemAt(3, rows.content) as Content?
        ViewBindingUtils.setTextAndDescription(
            binding.rowType11ActionTextView, ContentTextUtils.getContentText(
                content
            )
        )
        // A null background leaves the root's current background unchanged.
        rows.background?.apply {
            binding.root.setBackgroundResource(colorResId)
        }
        // Only an explicit true installs the listener; null counts as disabled.
        if (rows.enabled == true) {
            // The shared clickManager is handed to each handler.
            itemView.setOnClickListener(RowsClickHandler(this, rows, clickManager))
        }
    }

    override fun setListener(listener: ObjectCallback) {
        this.listener = listener
    }
}
