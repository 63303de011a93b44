/*
 * Binds a Rows item to a fixed row layout in which content positions 0 to 4 feed, in order, the
 * image URL, title, subtitle, amount and date. The subtitle color comes from rows.style, and a
 * click handler sharing the ThrottleState is attached only for enabled rows. The clear method
 * restores the placeholder image and empties the texts, and it does nothing until bind has created
 * the binding.
 */
package com.mercadopago.android.prepaid.common.holders

import android.view.View
import androidx.core.content.ContextCompat
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.singleplayer.prepaid.PrepaidDrawables
import com.quanerex.android.singleplayer.prepaid.databinding.RowType12Binding
import com.mercadopago.android.prepaid.common.dto.Content
import com.mercadopago.android.prepaid.common.dto.Rows
import com.mercadopago.android.prepaid.common.listeners.ObjectCallback
import com.mercadopago.android.prepaid.common.ui.ThrottleState
import com.mercadopago.android.prepaid.common.util.CanvasImageLoader
import com.mercadopago.android.prepaid.common.util.ContentTextUtils
import com.mercadopago.android.prepaid.common.util.StringUtils2
import com.mercadopago.android.prepaid.common.util.ViewBindingUtils
import androidx.core.view.isVisible

internal class RowType12Holder(private val clickManager: ThrottleState, view: View?) :
    BaseViewHolder(view) {

    private lateinit var binding: RowType12Binding

    private var listener: ObjectCallback? = null

    override fun clear() {
        // Skips the reset when clear runs before any bind, because reading the lateinit binding
        // then would throw.
        if (this::binding.isInitialized) {
            binding.rowType12ImageView.setImageResource(PrepaidDrawables.prepaid_ic_transport_gray)
            binding.rowType12AmountTextView.text = ""
            binding.rowType12DateTextView.text = ""
            binding.rowType12SubTitleTextView.text = ""
            binding.rowType12TitleTextView.text = ""
        }
    }

    override fun bind(data: Any) {
        // This one variable is reused for each content slot in turn, and each assignment is a
        // nullable cast of the item at that position.
        var content: Content?
        val rows: Rows = data as Rows
        binding = RowType12Binding.bind(itemView)

        // The image block runs only when the placeholder drawable resolves, and that drawable also
        // serves as the error image for the load.
        ContextCompat.getDrawable(itemView.context, PrepaidDrawables.prepaid_ic_transport_gray)?.let { placeholder ->
            binding.rowType12ImageView.run {
                content = ContentTextUtils.getItemAt(0, rows.content) as Content?
                val url = ContentTextUtils.getContentText(content)

                // An empty URL skips the load and leaves the image view as it was; a non-empty one
                // also makes the view visible.
                if (url.isNotEmpty()) {
                    CanvasImageLoader.loadImageWithErrorDrawable(this, url, placeholder, context)
                    this.isVisible = true
                }
            }
        }

        content = ContentTextUtils.getItemAt(1, rows.content) as Content?
        ViewBindingUtils.setTextAndDescription(
            binding.rowType12TitleTextView,
            ContentTextUtils.getContentText(content)
        )

        content = ContentTextUtils.getItemAt(2, rows.content) as Content?
        ViewBindingUtils.setTextAndDescription(
            binding.rowType12SubTitleTextView, ContentTextUtils.getContentText(
                content
            )
        )
        val style = rows.style
        binding.rowType12SubTitleTextView.setTextColor(
            when {
                // The empty check comes first, so a null or empty style gets the same gray as an
                // unknown one; for example "error" gives red 500 and "pending" gives gray 450.
                StringUtils2.isEmpty(style) -> AndesColorTokens.andesColorGray450
                "success" == style -> AndesColorTokens.andesColorGreen500
                "error" == style -> AndesColorTokens.andesColorRed500
                "warning" == style -> AndesColorTokens.andesColorOrange500
                "neutral" == style -> AndesColorTokens.andesColorFillAccent
                else -> AndesColorTokens.andesColorGray450
            }
        )
        content = ContentTextUtils.getItemAt(3, rows.content) as Content?
        ViewBindingUtils.setTextAndDescription(
            binding.rowType12AmountTextView, ContentTextUtils.getContentText(
                content
            )
        )

        content = ContentTextUtils.getItemAt(4, rows.content) as Content?
        ViewBindingUtils.setTextAndDescription(
            binding.rowType12DateTextView, ContentTextUtils.getContentText(
                content
            )
        )
        // Since enabled is nullable, only an explicit true attaches the handler, and a null or
        // false value attaches nothing.
        if (rows.enabled == true) {
            itemView.setOnClickListener(RowsLinkClickHandler(this, rows, clickManager))
        }
    }

    override fun setListener(listener: ObjectCallback) {
        this.listener = listener
    }
}
