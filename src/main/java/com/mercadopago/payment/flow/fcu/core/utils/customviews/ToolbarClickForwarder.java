/*
 * Relays clicks from a view to the listener the wrapped toolbar exposes, doing nothing when none
 * is set.
 */
package com.mercadopago.payment.flow.fcu.core.utils.customviews;

import android.view.View;

/**
 * Forwards click events to {@link TestPaymentToolbar#buttonListener}, if one is set.
 */
public final class ToolbarClickForwarder implements View.OnClickListener {

    public final TestPaymentToolbar toolbar;

    public ToolbarClickForwarder(final TestPaymentToolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(final View view) {
        // The listener is read at each click, so one set on the toolbar later is still used.
        final View.OnClickListener listener = toolbar.getButtonListener();
        if(listener != null) {
            listener.onClick(view);
        }
    }
}
