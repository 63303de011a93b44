/*
 * Renders a text message by appending its value to the text held by a SpannableTextItem; any other
 * CartItemFlag fails the cast.
 */
package com.quanerex.android.cart.manager.model.item

import com.quanerex.android.cart.scp.congrats.view.SpannableTextItem
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class MessageModelText(
    val value: String,
    type: String
) : MessageModel(type) {
    override fun apply(messageModelPresentation: CartItemFlag) {
        with(messageModelPresentation as SpannableTextItem) {
            textHolder.text.append(value)
        }
    }
}
