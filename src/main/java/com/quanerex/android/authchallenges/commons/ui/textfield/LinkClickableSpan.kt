/*
 * A clickable text span that forwards clicks to a supplied lambda and draws its text in a fixed
 * color without underline.
 */
package com.quanerex.android.authchallenges.commons.ui.textfield

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.ColorInt

class LinkClickableSpan(
    private val onClickAction: (View) -> Unit,
    @ColorInt val linkColor: Int
) : ClickableSpan() {
    override fun onClick(view: View) {
        onClickAction(view)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        // Super runs first so its default link styling is then overridden: the underline is
        // removed and the color is replaced by linkColor.
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = false
        textPaint.color = linkColor
    }
}
