/*
 * Handles the modal's secondary button the same way as the primary one: track the click, then let
 * the view model navigate.
 */
package com.mercadopago.android.prepaid.mvvm.modalinfodisplay;

import android.view.View;

import com.mercadopago.android.prepaid.common.ui.ThrottledClickListener;

public class ModalInfoDisplaySecondaryButtonListener extends ThrottledClickListener{

    public final com.mercadopago.android.prepaid.common.dto.Button button;

    public final ModalInfoDisplayActivity activity;

    public ModalInfoDisplaySecondaryButtonListener(final ModalInfoDisplayActivity activity,
        final com.mercadopago.android.prepaid.common.dto.Button button) {
        super();
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onThrottledClick(final View v) {
        // The force-track action and extra data come from this button, so the button must not be
        // null.
        activity.trackEvent(button.getForceTrackAction(), button.getExtraData());
        activity.viewModel.onButtonClickListener(button);
    }
}
