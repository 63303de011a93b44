/*
 * Sets a TextView's text size, in pixels, to a fixed fraction of another view's width or height.
 * As a Runnable, it can run after that view has been measured.
 */
package com.quanerex.android.advertising.adn.presentation.utils;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public final class TextSizeScaler implements Runnable {

    public final boolean useWidth;
    public final View anchorView;
    public final float scaleFactor;
    public final TextView textView;

    public TextSizeScaler(float scaleFactor, View anchorView, TextView textView, boolean useWidth) {
        this.useWidth = useWidth;
        this.anchorView = anchorView;
        this.scaleFactor = scaleFactor;
        this.textView = textView;
    }

    @Override
    public final void run() {
        // A chosen dimension of zero, as before layout, leaves the text untouched. Example:
        // useWidth true, width 400 and scaleFactor 0.05f give a size of 20 px.
        boolean canScale = (useWidth && anchorView.getWidth() > 0) || (!useWidth && anchorView.getHeight() > 0);
        if (canScale) {
            float finalSize = (useWidth ? anchorView.getWidth() : anchorView.getHeight()) * scaleFactor;
            // Skips setTextSize when the size already matches; getTextSize also reports pixels, so
            // the two values are directly comparable.
            if (finalSize != textView.getTextSize()) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, finalSize);
            }
        }
    }
}
