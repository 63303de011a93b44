package com.mercadopago.payment.flow.fcu.core.common;

import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Refits the amount once a soft keyboard appears. A keyboard is assumed when at least 148dp of the
 * height is hidden.
 */
public class RootLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final AmountEditText amountEditText;

    public final View rootView;

    public RootLayoutListener(final AmountEditText amountEditText, final View rootView) {
        this.amountEditText = amountEditText;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        final Rect rect = new Rect();

        // 148dp at a density of 2.0 is 296px.
        final int MIN_KEYBOARD_HEIGHT_PX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                148, rootView.getResources().getDisplayMetrics());

        // rect will be populated with the coordinates of our view area
        rootView.getWindowVisibleDisplayFrame(rect);

        // get screen height and calculate the difference with the useable area from the rect
        final int screenHeight = rootView.getRootView().getHeight();

        // A 2000px root with a 1200px visible frame gives 800px hidden.
        final int height = screenHeight - (rect.bottom - rect.top);

        // if height diff is more than MIN_KEYBOARD_HEIGHT_PX, its a keyboard...
        if (height >= MIN_KEYBOARD_HEIGHT_PX && amountEditText.fitTextToWidth()) {
            // The listener is removed only when the keyboard is detected and the fit has also
            // succeeded.
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
