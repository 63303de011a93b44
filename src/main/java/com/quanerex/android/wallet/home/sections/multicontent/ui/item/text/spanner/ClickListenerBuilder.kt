package com.quanerex.android.wallet.home.sections.multicontent.ui.item.text.spanner

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** Produz um span clicável que executa uma ação definida por [listener]. */
internal class ClickListenerBuilder(
    private val listener: View.OnClickListener?,
) : SpanBuilder2 {

    /**
     * A new span is built on each call, since one span object can cover only one range in a
     * Spannable.
     */
    override fun build(): Any {
        return ListenerSpan(
            listener = listener
        )
    }

    private class ListenerSpan(
        private val listener: View.OnClickListener?,
    ) : ClickableSpan() {

        override fun onClick(widget: View) {
            // With a null listener the text still takes the link color but clicks do nothing.
            listener?.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            // super applies the link color, which is kept.
            super.updateDrawState(ds)
            // just to avoid the underline over the text where a click listener is set
            ds.isUnderlineText = false
        }
    }
}
