package com.mercadopago.payment.flow.fcu.core.common;

import com.mercadopago.payment.flow.fcu.core.utils.OnItemTapListener;

/**
 * Tap handler for ActionsBottomDialog rows; it keeps a reference to the dialog.
 */
public class DialogActionListener implements OnItemTapListener {

    public final ActionsBottomDialog dialog;

    public DialogActionListener(final ActionsBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemTapped(final int position) {
        // the dialog never has actions bound, so there is nothing to dispatch to
        throw new NullPointerException();
    }
}
