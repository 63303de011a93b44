/*
 * Text content of a title: accessibility text, text and style, compared by all three.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

class TextContent2(
    val accessibilityText: String?,
    val text: String?,
    val size: AndesTextViewStyle?,
) : ComponentContent2.TextContentBase() {

    override fun equals(other: Any?): Boolean {
        // The is check also returns false for null; font is not a field here, so titles that
        // differ only in font give equal content.
        return other is TextContent2 && accessibilityText == other.accessibilityText && text == other.text && size == other.size
    }

    override fun hashCode(): Int {
        var result = accessibilityText?.hashCode() ?: 0
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (size?.hashCode() ?: 0)
        return result
    }
}
