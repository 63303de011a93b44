/*
 * Handles the modal's close control: for each click the throttled base class passes on, it marks
 * navigation as in progress on the shared coordinator singleton and then finishes the activity it
 * was built with.
 */
package com.mercadopago.android.prepaid.mvvm.modalinfodisplay;

import android.view.View;

import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator;
import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

public class ModalInfoDisplayCloseListener extends ThrottledClickListener {

    public final ModalInfoDisplayActivity activity;

    public ModalInfoDisplayCloseListener(final ModalInfoDisplayActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(final View view) {
        // Flag the coordinator before the modal closes itself
        PrepaidCoordinator.getInstance().navigationInProgress = true;
        activity.finish();
    }
}
