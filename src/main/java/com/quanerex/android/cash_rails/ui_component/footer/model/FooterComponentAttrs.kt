package com.quanerex.android.cash_rails.ui_component.footer.model

import com.quanerex.android.andesui.message.bodylinks.AndesBodyLinks
import com.quanerex.android.andesui.textview.color.AndesTextViewColor
import com.quanerex.android.andesui.textview.style.AndesFontWeightStyle
import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

/**
 * What a footer shows: an HTML text with its links, and how it is set (text style, weight,
 * colour, Gravity value, line limit). A null field leaves the footer's current value.
 */
data class FooterComponentAttrs(
    val text: String? = null,
    val linkAccessibility: String? = null,
    val gravity: Int? = null,
    val size: AndesTextViewStyle? = null,
    val weight: AndesFontWeightStyle? = null,
    val color: AndesTextViewColor? = null,
    val links: AndesBodyLinks? = null,
    val maxLines: Int? = null
)
