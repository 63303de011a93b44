package com.quanerex.android.ui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the layouts of a root view and tells its listener when the soft keyboard opens or
 * closes. The keyboard counts as shown while the window's visible frame is more than a quarter
 * shorter than the root view; the listener hears only the changes, starting from hidden.
 */
public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    private static final float KEYBOARD_MIN_FRACTION = 0.25f;

    private final View root;
    private final KeyboardListener listener;
    private boolean keyboardShown;

    public KeyboardLayoutListener(final View root, final KeyboardListener listener) {
        this.root = root;
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        final View rootView = root.getRootView();
        final int totalHeight = rootView.getHeight();
        if (totalHeight <= 0) {
            return;
        }
        final Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        final int covered = totalHeight - visible.height();
        final boolean shown = covered > totalHeight * KEYBOARD_MIN_FRACTION;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (shown) {
                listener.onKeyboardShown();
            } else {
                listener.onKeyboardHidden();
            }
        }
    }
}
