/*
 * Renders its text as HTML and swaps every URLSpan for a LinkSpan, so taps get the custom link
 * handling, with one shared LocalLinkMovementMethod driving clicks. onTouchEvent reports only
 * whether linkHit was set while the superclass handled the event, so touches that miss a link are
 * not consumed by this view.
 */
package com.quanerex.android.remedy.widgets

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class LinkableLabel : AppCompatTextView {

    /**
     * Always true, so onTouchEvent returns linkHit rather than the superclass result.
     */
    private val consumeLinkHits = true
    var linkHit = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Cleared before every event, so a value left over from an earlier event cannot leak into
        // this one.
        linkHit = false
        val res = super.onTouchEvent(event)
        return if (consumeLinkHits) linkHit else res
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        // Null or empty text clears the view and installs no movement method.
        if (text.isNullOrEmpty()) {
            super.setText("", type)
        } else {
            @Suppress("DEPRECATION")
            val spannable = SpannableString(Html.fromHtml(text.toString()))
            val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

            spans?.forEach { span ->
                val url = span.url
                // The LinkSpan covers the same range and the original span is then removed,
                // leaving one click target per link.
                spannable.setSpan(
                    LinkSpan(
                        url,
                        context
                    ),
                    spannable.getSpanStart(span),
                    spannable.getSpanEnd(span),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.removeSpan(span)
            }

            super.setText(spannable, BufferType.SPANNABLE)
            // Creates the shared movement method once, on the first non-empty text set on any
            // label.
            if (LocalLinkMovementMethod.getInstance() == null) {
                LocalLinkMovementMethod.setInstance(LocalLinkMovementMethod())
            }

            movementMethod = LocalLinkMovementMethod.getInstance()
        }
    }
}
