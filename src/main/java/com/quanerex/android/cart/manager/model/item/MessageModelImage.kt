/*
 * Renders an image message by appending the shipping icon looked up from value to the text of a
 * SpannableTextItem.
 */
package com.quanerex.android.cart.manager.model.item

import android.text.Spannable
import android.text.style.ImageSpan
import com.quanerex.android.cart.scp.congrats.view.SpannableTextItem
import com.quanerex.android.cart.scp.utils.ShippingIcons
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class MessageModelImage(
        val value: String,
        type: String,
) : MessageModel(type) {
    override fun apply(messageModelPresentation: CartItemFlag) {
        // The cast throws ClassCastException when the flag is not a SpannableTextItem.
        with(messageModelPresentation as SpannableTextItem) {
            val text = textHolder.text
            if (ShippingIcons.getShippingIcon(value) != null) {
                // A space is appended, and the ImageSpan covers exactly that last character
                // (length - 1 to length), so the icon draws in its place. When
                // getShippingIcon(value) returns null, nothing is appended.
                text.append(" ").setSpan(ShippingIcons.getShippingIcon(value)?.let { ImageSpan(context, it, ImageSpan.ALIGN_BASELINE) }, this.textHolder.text.length - 1, this.textHolder.text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }
}
