package com.quanerex.android.advertising.adn.presentation.brand;

import com.quanerex.android.andesui.textview.AndesTextView;

public abstract class BrandTextSizer {

    /**
     * Sets the text size in dp as a fraction of the screen width.
     */
    public static final void scaleTextSize(BrandComponentView2 brandComponentView2, AndesTextView andesTextView, float f) {
        // Width in dp times the fraction. For example, 1080 px at density 3 is 360 dp, and 0.05
        // gives 18. Unit 1 is dp, so the user's font scale does not apply.
        andesTextView.setTextSize(1, (((float) brandComponentView2.getResources().getDisplayMetrics().widthPixels) / brandComponentView2.getResources().getDisplayMetrics().density) * f);
    }
}
