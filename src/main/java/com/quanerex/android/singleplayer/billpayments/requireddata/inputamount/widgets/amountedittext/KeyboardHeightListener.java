/*
 * Layout listener that infers the soft keyboard is open when the root view exceeds the visible
 * window frame by at least 148 dp, and only then asks the edit text to fit its content. It
 * unregisters once both conditions hold, and until then it keeps running on every later layout.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BillpaymentsAmountEditText text;

    public final View view;

    public KeyboardHeightListener(final BillpaymentsAmountEditText text, final View view) {
        this.text = text;
        this.view = view;
    }

    @Override
    public void onGlobalLayout() {
        final Rect r = new Rect();
        // Minimum height difference, in dp, taken as the keyboard being shown
        final int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 148,
            view.getResources().getDisplayMetrics());
        view.getWindowVisibleDisplayFrame(r);
        // Example: a 2000 px root with a 1200 px visible frame gives 800; at density 3 the
        // threshold is 444 px, so the keyboard counts as shown.
        final int heightDiff = view.getRootView().getHeight() - (r.bottom - r.top);
        if (heightDiff >= px && text.fitTextToWidth()) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
