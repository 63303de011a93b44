/*
 * A ClickableSpan that runs the given action when tapped and draws its text as a link without an
 * underline.
 */
package com.quanerex.android.credits.rud.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NoUnderlineClickableSpan(private val onClickAction: () -> Unit) : ClickableSpan() {

    override fun onClick(widget: View) {
        onClickAction.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Must follow super, which applies the default link styling including the underline.
        ds.isUnderlineText = false
    }
}
