/*
 * Click listener that sends a view click to one of two actions on a PointMvpAbstractActivity. The
 * action is chosen by an integer type that is fixed when the listener is built.
 */
package com.mercadopago.payment.flow.fcu.architecture;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final PointMvpAbstractActivity activity;

    public ActivityClickListener(PointMvpAbstractActivity pointMvpAbstractActivity, int i) {
        this.type = i;
        this.activity = pointMvpAbstractActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PointMvpAbstractActivity pointMvpAbstractActivity = this.activity;
        // Type 0 passes the activity to the static handleClick. Every other value, including
        // negatives, takes the default branch and calls the activity's onBackPressed.
        switch (this.type) {
            case 0:
                PointMvpAbstractActivity.handleClick(pointMvpAbstractActivity);
                return;
            default:
                PointMvpAbstractActivity.Companion companion = PointMvpAbstractActivity.Companion;
                pointMvpAbstractActivity.onBackPressed();
                return;
        }
    }
}
