/*
 * A clickable text span that runs an optional callback on tap and draws without an underline.
 */
package com.quanerex.android.multiwidget.widgets.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class NoUnderlineClickableSpan(
    @JvmField val action: (() -> Unit)?
) : ClickableSpan() {

    override fun onClick(view: View) {
        action?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // Set after the default styling so it clears the underline that styling turns on.
        ds.isUnderlineText = false
    }
}
