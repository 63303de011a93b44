/*
 * Marks a text range as a tappable link that passes its index to the host view's current listener
 * and is drawn in the theme's accent fill color.
 */
package com.quanerex.android.cardscomponents.components.generictext

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.AndesThemeUtils
import com.quanerex.android.cardscomponents.flox.bricks.components.titleAndSubtitle.TitleAndSubtitleActions

class BodyLinkSpan(
    private val view: GenericTextView,
    private val linkIndex: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        view.listener?.let { (it as TitleAndSubtitleActions).linksAdapter }?.invoke(linkIndex)
    }

    /**
     * Skips the superclass call, so the link gets the accent color but no underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        val color = AndesThemeUtils.getThemeAttributeData(view.context, AndesColorTokens.andesColorFillAccent)
        ds.color = color       // cambia color del texto
    }
}
