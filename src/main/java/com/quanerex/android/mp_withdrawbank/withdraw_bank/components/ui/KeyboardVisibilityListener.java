/*
 * Treats the keyboard as open when the visible frame is at least KEYBOARD_HEIGHT_DP shorter than
 * the root view, and then fits the amount text. It unregisters itself once resizeToFit succeeds
 * and keeps checking on each layout until then.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.components.ui;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AmountEditText amountView;
    public final View contentView;

    public KeyboardVisibilityListener(final AmountEditText amountView, final View contentView) {
        this.amountView = amountView;
        this.contentView = contentView;
    }

    @Override
    public final void onGlobalLayout() {
        Rect r = new Rect();

        int heightDps = AmountEditText.KEYBOARD_HEIGHT_DP;
        // Converted to pixels for this screen, e.g. 296 px at density 2.
        int keyboardVisibleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, heightDps, contentView.getResources().getDisplayMetrics());

        contentView.getWindowVisibleDisplayFrame(r);

        float heightDiff = contentView.getRootView().getHeight() - (r.bottom - r.top);
        // E.g. a 1920 px root and a 1200 px visible frame differ by 720, which is above 296.
        boolean isKeyboardVisible = heightDiff >= keyboardVisibleHeight;

        if (isKeyboardVisible && amountView.resizeToFit()) {
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
