package com.quanerex.android.credits.expressmoney.utils;

import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import com.quanerex.android.credits.expressmoney.views.AmountInputStepActivity;

/**
 * This class represents a listener for keyboard visibility.
 */
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View rootView;
    public final AmountInputStepActivity activity;
    public final Rect visibleFrame;
    private static final int TWO_HUNDRED_FIFTY = 250;
    public boolean isKeyboardVisible;

    /**
     * Instantiates a new KeyboardVisibilityListener.
     *
     * @param rootView the root view
     * @param activity the activity
     */
    public KeyboardVisibilityListener(View rootView, AmountInputStepActivity activity) {
        this.rootView = rootView;
        this.activity = activity;
        visibleFrame = new Rect();
    }

    @Override
    public final void onGlobalLayout() {
        final Resources resources = rootView.getResources();
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // The keyboard counts as shown once it covers at least 148dp of the window.
        final int minKeyboardHeight = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, TWO_HUNDRED_FIFTY - 102, displayMetrics);
        rootView.getWindowVisibleDisplayFrame(visibleFrame);
        // Root view height minus visible frame height is the covered space. Example: root 2000px
        // and frame 1400px give 600px, above the 296px that 148dp makes at density 2.0.
        final int heightDiff = rootView.getRootView().getHeight() - (visibleFrame.bottom - visibleFrame.top);
        final boolean isVisible = heightDiff >= minKeyboardHeight;
        // isKeyboardVisible starts false, so a first pass with no keyboard makes no callback.
        if (isVisible != isKeyboardVisible) {
            isKeyboardVisible = isVisible;
            activity.handleContinue(isVisible);
        }
    }
}
