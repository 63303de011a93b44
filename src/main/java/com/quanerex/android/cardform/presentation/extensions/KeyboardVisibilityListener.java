/*
 * Infers soft-keyboard visibility on each global layout pass by comparing the root view's height
 * with the visible window frame. It runs the open or the close callback on every pass, even when
 * nothing has changed.
 */
package com.quanerex.android.cardform.presentation.extensions;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.functions.Function0;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int mode;
    public final Function0 onKeyboardClose;
    public final Function0 onKeyboardOpen;
    public final View view;

    public KeyboardVisibilityListener(View view2, Function0 function0, Function0 function02, int mode) {
        this.mode = mode;
        this.view = view2;
        this.onKeyboardOpen = function0;
        this.onKeyboardClose = function02;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view2 = this.view;
        view2.getWindowVisibleDisplayFrame(rect);
        // The keyboard counts as open when the hidden part exceeds 15 percent of the root height.
        // With a 2000 px root and a visible frame 1500 px tall, 500 > 300, so the open callback
        // runs.
        if (((double) (view2.getRootView().getHeight() - (rect.bottom - rect.top))) > ((double) view2.getRootView().getHeight()) * 0.15d) {
            Function0 function0 = this.onKeyboardOpen;
            // Callbacks may only be missing in mode 3
            if (function0 != null || this.mode != 3) {
                function0.invoke();
                // Returning here keeps the close callback from also running on the same pass.
                return;
            }
            return;
        }
        Function0 function02 = this.onKeyboardClose;
        if (function02 != null || this.mode != 3) {
            function02.invoke();
        }
    }
}
