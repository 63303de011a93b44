package com.quanerex.android.mlwebkit.core.config.webview

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Set on a WebView sized to its content. With [isScrollDisabled], moves are consumed so the page
 * does not scroll inside the WebView (taps still reach it); otherwise every event passes through.
 */
class FitContentTouchListener(
    private val isScrollDisabled: Boolean,
) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean =
        isScrollDisabled && event.actionMasked == MotionEvent.ACTION_MOVE
}
