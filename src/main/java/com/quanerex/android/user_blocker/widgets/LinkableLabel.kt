/*
 * Renders HTML text whose links open through LinkSpan, and reports a touch as handled only when a
 * link took it. setText parses the text as HTML, swaps each URLSpan for a LinkSpan over the same
 * range, then installs one LocalLinkMovementMethod shared by all labels. onTouchEvent clears
 * linkHit before passing the event on, so the movement method can set it during that call.
 */
package com.quanerex.android.user_blocker.widgets

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class LinkableLabel : AppCompatTextView {
    var linkHit: Boolean = false
    private val interceptLinkTouches: Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs : AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        linkHit = false
        val superResult = super.onTouchEvent(event)

        // linkHit is set by LocalLinkMovementMethod when a link consumed the touch
        if (interceptLinkTouches) {
            // interceptLinkTouches is always true, so touches that miss a link return false and
            // can reach parent views.
            return linkHit
        }
        return superResult
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (text.toString().isEmpty()) {
            super.setText(text.toString(), type)
            return
        }
        val source: Spanned = Html.fromHtml(text.toString())
        val spannable = SpannableString(source)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { urlSpan ->
            val url = urlSpan.url
            spannable.setSpan(LinkSpan(url, context), spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Both span bounds are read as arguments before removeSpan runs, so the LinkSpan
            // covers exactly the original link text.
            spannable.removeSpan(urlSpan)
        }
        super.setText(spannable, TextView.BufferType.SPANNABLE)
        if (LocalLinkMovementMethod.sharedInstance == null) {
            LocalLinkMovementMethod.sharedInstance = LocalLinkMovementMethod()
        }
        movementMethod = LocalLinkMovementMethod.sharedInstance as LocalLinkMovementMethod
    }
}
