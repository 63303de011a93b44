/*
 * Handles touches on a link-bearing TextView. On down it selects the touched link's text, and on
 * up it clicks that link. Other actions, and touches that miss a link, go to the default Touch
 * scrolling. On a hit it sets linkHit on a LinkableLabel, which that label then returns from its
 * own touch handler.
 */
package com.quanerex.android.user_blocker.widgets

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.Touch
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class LocalLinkMovementMethod : LinkMovementMethod() {

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return Touch.onTouchEvent(widget, buffer, event)
        }

        // Removes padding and adds scroll so the point is in layout coordinates and matches the
        // scrolled text.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY

        val layout = widget.layout
        val line = layout.getLineForVertical(y)
        val off = layout.getOffsetForHorizontal(line, x.toFloat())

        // A zero-width range at the offset finds the spans covering that character; when several
        // overlap, only the first is used.
        val links = buffer.getSpans(off, off, ClickableSpan::class.java)
        if (links.isNotEmpty()) {
            when (action) {
                MotionEvent.ACTION_UP -> links[0]?.onClick(widget)
                MotionEvent.ACTION_DOWN -> {
                    Selection.setSelection(buffer,
                        buffer.getSpanStart(links[0]),
                        buffer.getSpanEnd(links[0]))
                }
            }
            if (widget is LinkableLabel) { widget.linkHit = true }
            return true
        } else {
            Selection.removeSelection(buffer)
            Touch.onTouchEvent(widget, buffer, event)
            return false
        }
    }

    companion object {
        var sharedInstance: LocalLinkMovementMethod? = null
    }
}
