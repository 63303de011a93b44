package com.quanerex.android.singleplayer.billpayments;

/**
 * Styleable arrays of the module's custom views, copied from R.
 */
public final class StyleableIds {

    private StyleableIds() {
    }

    /** Attributes of BillpaymentsAmountEditText: index 0 is listenToContent. */
    public static int[] BillpaymentsAmountEditText = R.styleable.BillpaymentsAmountEditText;
}
