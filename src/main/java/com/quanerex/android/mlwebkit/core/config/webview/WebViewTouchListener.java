/*
 * Consumes or passes on move events based on one flag, and turns every other touch event into a
 * click.
 */
package com.quanerex.android.mlwebkit.core.config.webview;

import android.view.MotionEvent;
import android.view.View;

public final class WebViewTouchListener implements View.OnTouchListener {

    public final boolean blockScroll;

    public WebViewTouchListener(final boolean blockScroll) {
        this.blockScroll = blockScroll;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        // For ACTION_MOVE, returning true consumes the drag, so blockScroll=true stops scrolling.
        // Every other action, including down and up, calls performClick and returns its result.
        return event.getAction() == MotionEvent.ACTION_MOVE ? !blockScroll : v.performClick();
    }
}
