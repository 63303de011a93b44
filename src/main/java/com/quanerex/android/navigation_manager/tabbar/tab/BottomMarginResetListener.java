/*
 * Resets a view's bottom margin to zero on its next global layout, then unregisters itself so it
 * runs only once per registration.
 */
package com.quanerex.android.navigation_manager.tabbar.tab;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

public final class BottomMarginResetListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public BottomMarginResetListener(View view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // Layout params without margin support give null here, so the view is left untouched.
        ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
        // Skipping a margin that is already zero avoids a needless setLayoutParams call and
        // relayout.
        if (marginLayoutParams != null && marginLayoutParams.bottomMargin != 0) {
            marginLayoutParams.bottomMargin = 0;
            this.view.setLayoutParams(marginLayoutParams);
        }
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
