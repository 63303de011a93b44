package com.mercadopago.payment.flow.fcu.module.customercare.activity;

import android.view.View;

/**
 * Click router for the failure screen's buttons.
 */
public final class CustomerCareClickListener implements View.OnClickListener {
    public final int index;
    public final CustomerCareFailureActivity activity;

    public CustomerCareClickListener(CustomerCareFailureActivity customerCareFailureActivity, int i) {
        this.index = i;
        this.activity = customerCareFailureActivity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.index) {
            case 0:
                CustomerCareFailureActivity.retryFromClick(this.activity, v);
                return;
            // Any index other than 0 cancels; the failure screen uses 0 for retry and 1 for
            // cancel.
            default:
                CustomerCareFailureActivity.cancelFromClick(this.activity, v);
                return;
        }
    }
}
