/*
 * Fills a row view with a name, a description, an image and an icon taken from content items 0 to
 * 3 of a Rows value. The texts go through setTextAndDescription and both images through bindImage,
 * each fed the content text of its item. bind stores the binding so clear can empty the texts and
 * drop both drawables; before the first bind, clear does nothing. Each bind sets a new
 * RowType7ClickListener with this holder, the row and the shared ThrottleState.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.quanerex.android.singleplayer.prepaid.databinding.PrepaidHolderRowType7Binding
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils
import androidx.core.view.isVisible

class RowType7ViewHolder internal constructor(
    private val clickManager: ThrottleState,
    view: View?,
    private val showChevron: Boolean
) : BaseViewHolder<Rows>(view) {

    var clickListener: ObjectCallback? = null
    private var binding: PrepaidHolderRowType7Binding? = null

    override fun clear() {
        binding?.apply {
            nameText.text = ""
            descriptionText.text = ""
            imageView.setImageDrawable(null)
            iconImage.setImageDrawable(null)
        }
    }

    override fun bind(row: Rows) {
        binding = PrepaidHolderRowType7Binding.bind(itemView).apply {
            var name = ContentTextUtils.getContentText(ContentTextUtils.getItemAt(0, row.content))
            var description = ContentTextUtils.getContentText(ContentTextUtils.getItemAt(1, row.content))
            // An empty name is replaced by the description
            if (name.isEmpty()) {
                name = description
                description = ""
            }
            ViewBindingUtils.setTextAndDescription(nameText, name)
            ViewBindingUtils.setTextAndDescription(descriptionText, description)
            val contentImage = ContentTextUtils.getContentText(ContentTextUtils.getItemAt(2, row.content))
            ViewBindingUtils.bindImage(imageView, contentImage)
            val contentIcon = ContentTextUtils.getContentText(ContentTextUtils.getItemAt(3, row.content))
            ViewBindingUtils.bindImage(iconImage, contentIcon)
            if (showChevron) {
                chevronImage.isVisible = true
            }
        }
        itemView.setOnClickListener(RowType7ClickListener(this, row, clickManager))
    }

    override fun setListener(listener: ObjectCallback) {
        clickListener = listener
    }
}
