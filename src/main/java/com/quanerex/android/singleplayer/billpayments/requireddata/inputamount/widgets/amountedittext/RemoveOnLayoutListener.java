/*
 * Layout listener that retries fitting the edit text's content to its width on each global layout,
 * and removes itself from that text's tree observer once fitTextToWidth reports success.
 */
package com.quanerex.android.singleplayer.billpayments.requireddata.inputamount.widgets.amountedittext;

import android.view.ViewTreeObserver;

public class RemoveOnLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final BillpaymentsAmountEditText text;

    public RemoveOnLayoutListener(final BillpaymentsAmountEditText text) {
        this.text = text;
    }

    @Override
    public void onGlobalLayout() {
        if (text.fitTextToWidth()) {
            text.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
