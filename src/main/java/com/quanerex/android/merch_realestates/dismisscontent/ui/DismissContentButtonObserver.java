/*
 * Passes a LiveData Boolean to DismissContentButtonView's static click-action helpers, together
 * with the stored view and item response.
 */
package com.quanerex.android.merch_realestates.dismisscontent.ui;

import androidx.lifecycle.Observer;

import com.quanerex.android.merch_realestates.dismisscontent.network.response.ItemResponse;

public final class DismissContentButtonObserver implements Observer {
    public final int callCase;
    public final DismissContentButtonView view;
    public final ItemResponse response;

    public DismissContentButtonObserver(DismissContentButtonView callerParam, ItemResponse responseParam, int callCBCase) {
        this.callCase = callCBCase;
        this.view = callerParam;
        this.response = responseParam;
    }

    @Override
    public final void onChanged(Object value) {
        int currentCase = this.callCase;
        // Because of unboxing, the observed LiveData must emit non-null Booleans; a null value
        // throws NullPointerException here.
        boolean isDismiss = (Boolean) value;
        switch(currentCase) {
            // callCase 0 goes to updateClickAction, and every other value goes to
            // applyClickAction, both with the same three arguments.
            case 0:
                DismissContentButtonView.updateClickAction(this.view, this.response, isDismiss);
                return;
            default:
                DismissContentButtonView.applyClickAction(this.view, this.response, isDismiss);
                return;
        }
    }
}
