/*
 * Binds an icon, title and message row, taking the icon from content item 2, the title from item 0
 * and the message from item 1. When the title is empty, the message goes into the title view and
 * the message view is not written in that bind. Every bind installs a RowType2ClickListener that
 * forwards the row through the shared throttle state to listener. hasChevron decides whether the
 * chevron is shown.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import com.quanerex.android.singleplayer.prepaid.databinding.RowType2Binding
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener.ThrottleState
import com.mercadopago.android.prepaid.common.util.ContentTextUtils.getContentText
import com.mercadopago.android.prepaid.common.util.ContentTextUtils.getItemAt
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils.bindImage
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils.setTextAndDescription
import androidx.core.view.isVisible

class RowType2ViewHolder(
    private val clickManager: ThrottleState,
    itemView: View?,
    private val hasChevron: Boolean
) : BaseViewHolder<Rows>(itemView)  {

    var listener: ObjectCallback? = null
    lateinit var binding: RowType2Binding

    override fun clear() {
        // Guards against clear running before the first bind has set the lateinit binding;
        // clearing all three views also keeps a skipped message view from showing stale text.
        if (::binding.isInitialized) {
            with (binding) {
                rowType2IconImageView.setImageDrawable(null)
                rowType2TitleTextView.text = ""
                rowType2MessageTextView.text = ""
            }
        }
    }

    override fun setListener(listener: ObjectCallback) {
        this.listener = listener
    }

    override fun bind(row: Rows) {
        with (row) {
            binding = RowType2Binding.bind(itemView)
            with(binding) {
                rowType2IconImageView.bindImage(getContentText(getItemAt(2, content)))

                val title = getContentText(getItemAt(0, content))
                val st = getContentText(getItemAt(1, content))

                // Without a title, the message takes the title's place
                rowType2TitleTextView.apply {
                    // Example: title Balance with message Updated fills both views. With no title,
                    // Updated lands in the title view and the message view stays as clear left it.
                    if (title.isNotEmpty()) {
                        setTextAndDescription(title)
                        rowType2MessageTextView.setTextAndDescription(st)
                    } else {
                        setTextAndDescription(st)
                    }
                }
            }

            // Replaced on every bind, so a recycled view reports the row it currently shows.
            itemView.setOnClickListener(
                RowType2ClickListener(this@RowType2ViewHolder, this, clickManager)
            )

            // The chevron is only ever set visible and clear does not reset it, so once shown it
            // stays on for later binds of this view.
            if (hasChevron) {
                binding.rowType2ChevronImageView.isVisible = true
            }
        }
    }
}
