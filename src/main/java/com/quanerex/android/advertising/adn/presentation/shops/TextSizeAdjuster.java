/*
 * Sizes a TextView's text in proportion to a ConstraintLayout's current height each time it runs,
 * and leaves the text untouched when the result is not above a floor.
 */
package com.quanerex.android.advertising.adn.presentation.shops;

import android.content.res.Resources;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.math.MathKt;

public final class TextSizeAdjuster implements Runnable {
    public final ConstraintLayout layout;
    public final float scale;
    public final float minTextSize;
    public final TextView textView;

    public TextSizeAdjuster(ConstraintLayout constraintLayout, float f, float f2, TextView textView) {
        this.layout = constraintLayout;
        this.scale = f;
        this.minTextSize = f2;
        this.textView = textView;
    }

    @Override
    public final void run() {
        int height = this.layout.getHeight();
        // Converts pixels to rounded dp, then scales. For example, a height of 300 px at density
        // 2.0 gives 150 dp, and a scale of 0.1 gives 15. A zero height short-circuits to 0.
        float roundToInt = (height == 0 ? 0 : MathKt.roundToInt(((float) height) / Resources.getSystem().getDisplayMetrics().density)) * this.scale;
        if (roundToInt > 0.0f && roundToInt > this.minTextSize) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so 15 becomes 15 sp. With minTextSize of 15
            // the value is skipped, because the test is strict.
            this.textView.setTextSize(2, roundToInt);
        }
    }
}
