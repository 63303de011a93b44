/*
 * Pairs a text value with its Andes text style; toString labels it Text.
 */
package com.quanerex.android.pay_ticket_on.payticket.domain.model

import com.quanerex.android.andesui.textview.style.AndesTextViewStyle

data class TextModel2(
    val value: String,
    val size: AndesTextViewStyle
) {
    override fun toString(): String = "Text(value=$value, size=$size)"
}
