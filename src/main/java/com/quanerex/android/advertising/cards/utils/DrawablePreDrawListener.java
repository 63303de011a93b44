/*
 * One-shot pre-draw hook: on the next pre-draw pass it calls DrawableHelper.applyDrawable with its
 * stored values and text view, runs onDrawn, then unregisters itself.
 */
package com.quanerex.android.advertising.cards.utils;

import android.graphics.drawable.Drawable;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawablePreDrawListener implements ViewTreeObserver.OnPreDrawListener {

    public final Drawable drawable;
    public final Integer startValue;
    public final Integer endValue;
    public final TextView textView;
    public final Function0<Unit> onDrawn;

    public DrawablePreDrawListener(Drawable drawable, Integer startValue, Integer endValue, TextView textView, Function0<Unit> onDrawn) {
        this.drawable = drawable;
        this.startValue = startValue;
        this.endValue = endValue;
        this.textView = textView;
        this.onDrawn = onDrawn;
    }

    @Override
    public boolean onPreDraw() {
        DrawableHelper.applyDrawable(drawable, startValue, endValue, textView);
        onDrawn.invoke();
        // Unregisters from textView's own observer, so the listener must have been added there;
        // returning true lets this frame draw.
        textView.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
