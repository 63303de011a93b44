/*
 * Carries a button's accessibility text, title and hierarchy as comparable content, so instances
 * with equal fields are equal and hash alike.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.domain.model

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy

class ButtonContent(
    private val accessibilityText: String?,
    private val title: String?,
    private val hierarchy: AndesButtonHierarchy
) : ComponentContent2.EmptyContent() {

    override fun equals(other: Any?): Boolean =
        other is ButtonContent
            && accessibilityText == other.accessibilityText
            && title == other.title
            && hierarchy == other.hierarchy

    /**
     * Mixes the fields with factor 31, treating a null text or title as 0, to stay consistent with
     * equals.
     */
    override fun hashCode(): Int {
        var result = accessibilityText?.hashCode() ?: 0
        result = result * 31 + (title?.hashCode() ?: 0)
        return result * 31 + hierarchy.hashCode()
    }
}
