/*
 * Reacts to layout changes in one of two ways, chosen by switchId when the listener is built. In
 * one, it clears focus from a review EditText and hides the keyboard. In the other, it passes
 * every layout coordinate to the tab bar indicator handler. target and data are untyped so that
 * one class can serve both cases, and each branch casts them.
 */
package com.quanerex.android.instore.reviews.presentation;

import android.graphics.drawable.GradientDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.quanerex.android.navigation_manager.tabbar.tab.TabbarUI;

public final class ReviewLayoutListener implements View.OnLayoutChangeListener {
    // 0: clears the review input focus, otherwise: forwards to the tab bar indicator
    public final int switchId;
    /**
     * Must be an AskReviewActivity when switchId is 0 and a View otherwise, or the cast throws
     * ClassCastException.
     */
    public final KeyEvent.Callback target;
    /**
     * Must be an EditText when switchId is 0 and a GradientDrawable otherwise.
     */
    public final Object data;

    public ReviewLayoutListener(KeyEvent.Callback callback, Object obj, int i) {
        this.switchId = i;
        this.target = callback;
        this.data = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        KeyEvent.Callback callback = this.target;
        Object obj = this.data;
        switch (this.switchId) {
            case 0:
                EditText editText = (EditText) obj;
                boolean hasFocus = editText.hasFocus();
                AskReviewActivity askReviewActivity = (AskReviewActivity) callback;
                // Nulling the activity when the field has no focus makes the next check a focus
                // check, so a layout change without focus does nothing.
                if (!hasFocus) {
                    askReviewActivity = null;
                }
                if (askReviewActivity != null) {
                    editText.clearFocus();
                    askReviewActivity.hideKeyboard();
                    return;
                }
                return;
            default:
                TabbarUI.onIndicatorLayoutChanged((View) callback, (GradientDrawable) obj, view, i, i2, i3, i4, i5, i6, i7, i8);
                return;
        }
    }
}
