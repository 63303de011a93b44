/*
 * Clickable text span that runs the given action when tapped and drops the underline from the
 * link's default drawing.
 */
package com.quanerex.android.credits.ui_components.components.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ActionClickableSpan(@JvmField val action: () -> Unit) : ClickableSpan() {
    override fun onClick(widget: View) { action() }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
