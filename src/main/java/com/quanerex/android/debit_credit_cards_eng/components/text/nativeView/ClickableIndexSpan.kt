/*
 * Colors its span with the theme's accent fill color and, on tap, passes its fixed index to the
 * text-body link callback of the owning view's listener, so each link in a text reports which
 * position was tapped.
 */
package com.quanerex.android.debit_credit_cards_eng.components.text.nativeView

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.quanerex.android.andesui.AndesColorTokens
import com.quanerex.android.andesui.utils.ColorTokenResolver
import com.quanerex.android.debit_credit_cards_eng.components.text.flox.TextFloxBricks

class ClickableIndexSpan(private val view: ConfigurableTextView, private val index: Int) : ClickableSpan() {

    /**
     * The tapped View argument is ignored. Nothing happens while the owner's listener or its
     * textBodyLinksBrick is null.
     */
    override fun onClick(view: View) {
        (this.view.listener as TextFloxBricks?)?.textBodyLinksBrick?.invoke(index)
    }

    override fun updateDrawState(ds: TextPaint) {
        // Super is not called, so the default link underline is not applied; only the color
        // changes.
        ds.color = ColorTokenResolver.getThemeAttributeData(view.context, AndesColorTokens.andesColorFillAccent)
    }
}
