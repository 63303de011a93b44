package com.mercadopago.android.point_ui.commons

import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBold
import com.quanerex.android.andesui.textview.bodybolds.AndesBodyBolds

/**
 * Reads texts that mark their bold parts between double asterisks ("**bold**"): [toText] gives the
 * text without the marks and [toBodyBolds] the bold ranges within that text.
 */
object TextFormatter {

    private const val BOLD_MARK = "**"

    @JvmStatic
    fun toText(raw: String): String = raw.replace(BOLD_MARK, "")

    @JvmStatic
    fun toBodyBolds(raw: String): AndesBodyBolds {
        val bolds = mutableListOf<AndesBodyBold>()
        val parts = raw.split(BOLD_MARK)
        var index = 0
        parts.forEachIndexed { position, part ->
            // Odd parts stand between an opening and a closing mark; an unclosed last part is plain.
            if (position % 2 == 1 && position < parts.size - 1 && part.isNotEmpty()) {
                bolds.add(AndesBodyBold(index, index + part.length))
            }
            index += part.length
        }
        return AndesBodyBolds(bolds)
    }
}
