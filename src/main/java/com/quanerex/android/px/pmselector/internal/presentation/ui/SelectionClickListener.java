/*
 * One click handler class that serves two actions, chosen by caseIndex at construction: 0 sends
 * Cancelled to the activity's view model, and any other value, negatives included, sends Reset.
 */
package com.quanerex.android.px.pmselector.internal.presentation.ui;

import android.view.View;

import com.quanerex.android.px.pmselector.internal.presentation.base.PaymentMethodEvent;

public final class SelectionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final SelectorActivity activity;

    public SelectionClickListener(SelectorActivity activity, int i) {
        this.caseIndex = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SelectorActivity activity = this.activity;
        // The view model is fetched on each click rather than at construction, so the event goes
        // to whatever getViewModel() returns at click time.
        switch (caseIndex) {
            case 0 :
                int vmInt = SelectorActivity.DEFAULT_RESULT_CODE;
                activity.getViewModel().onSelectionEvent(PaymentMethodEvent.Cancelled.instance);
                break;
            default:
                vmInt = SelectorActivity.DEFAULT_RESULT_CODE;
                activity.getViewModel().onSelectionEvent(PaymentMethodEvent.Reset.instance);
                break;
        }
    }
}
