/*
 * Single observer class whose type selects which of four LiveData events it handles for an
 * AbstractBarcodeActivity. Type 0 opens the activity class from a ScreenPresenterResult. Type 1
 * starts the payment flow for a ready Utility. Type 2 hands the request code and activity to the
 * received object's b method, and any other type sets the value as the error view state. The
 * request code depends on the view model's fromPush flag.
 */
package com.quanerex.android.singleplayer.billpayments.barcode;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.quanerex.android.singleplayer.billpayments.common.networking.ErrorResponse;
import com.quanerex.android.singleplayer.billpayments.requireddata.flow.ScreenPresenterResult;
import com.quanerex.android.singleplayer.billpayments.utility.dto.Utility;
import com.mercadopago.android.px.core.d;

public final class BarcodeObserver implements Observer {

    /**
     * 0: screen presenter result, 1: utility ready, 2: checkout start, other: error.
     */
    public final int type;
    public final AbstractBarcodeActivity activity;

    public BarcodeObserver(final AbstractBarcodeActivity abstractBarcodeActivity, final int type) {
        this.type = type;
        activity = abstractBarcodeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        // Starts at 124 and is only lowered to 123 in case 2 when the screen was not opened from a
        // push.
        int requestCode = 124;
        final int observerType = type;
        final AbstractBarcodeActivity abstractBarcodeActivity = activity;
        switch (observerType) {
            case 0: {
                ScreenPresenterResult it = (ScreenPresenterResult) obj;
                int defaultCode = AbstractBarcodeActivity.DEFAULT_CODE6;
                // Set in cases 0 and 1 before leaving for the next screen or payment flow.
                abstractBarcodeActivity.shouldRefreshOnStop = true;
                Intent intent = new Intent(abstractBarcodeActivity, it.activityClass);
                intent.putExtra("screen_info", it.screen);
                intent.putExtra("from", abstractBarcodeActivity.getFromSource());
                // From a push, the screen is started for a result with code 124, which comes back
                // through onActivityResult to the payment helper. Otherwise no result is
                // delivered.
                if (((AbstractBarcodeViewModel) abstractBarcodeActivity.viewModel).isFromPush()) {
                    abstractBarcodeActivity.startActivityForResult(intent, 124);
                    return;
                } else {
                    abstractBarcodeActivity.startActivity(intent);
                    return;
                }
            }
            case 1: {
                Utility utility = (Utility) obj;
                int defaultCode = AbstractBarcodeActivity.DEFAULT_CODE6;
                abstractBarcodeActivity.shouldRefreshOnStop = true;
                ((AbstractBarcodeViewModel) abstractBarcodeActivity.viewModel).getPaymentHelper().startPaymentFlow(abstractBarcodeActivity, utility.getCheckoutConfiguration(), utility.getId(), utility.getReminderId(), utility.getAccountId(), utility.getReviewAndConfirmData());
                return;
            }
            case 2: {
                d checkout = (d) obj;
                int defaultCode = AbstractBarcodeActivity.DEFAULT_CODE6;
                // Example: fromPush false gives code 123, and fromPush true keeps 124.
                if (!((AbstractBarcodeViewModel) abstractBarcodeActivity.viewModel).isFromPush()) {
                    requestCode = 123;
                }
                checkout.b(requestCode, abstractBarcodeActivity);
                return;
            }
            default: {
                // The cast expects only ErrorResponse values here, matching the errorResult stream
                // bound as type 3.
                ErrorResponse errorResponse = (ErrorResponse) obj;
                int defaultCode = AbstractBarcodeActivity.DEFAULT_CODE6;
                ((AbstractBarcodeViewModel) abstractBarcodeActivity.viewModel).setViewStateAsError(errorResponse);
            }
        }
    }
}
