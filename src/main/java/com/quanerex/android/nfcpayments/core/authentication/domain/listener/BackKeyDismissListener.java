package com.quanerex.android.nfcpayments.core.authentication.domain.listener;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.quanerex.android.nfcpayments.core.payment.domain.PaymentChannel;
import com.quanerex.android.nfcpayments.core.payment.model.KeyguardTriggerEvent;

/**
 * BackKeyDismissListener is a custom DialogInterface.OnKeyListener that, on the back key, posts an
 * authentication cancelled event and marks the key event as handled.
 */
public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    /**
     * Called when a hardware key is dispatched to the dialog.
     *
     * @param dialog  The dialog the key has been dispatched to.
     * @param keyCode The code for the physical key that was pressed
     * @param event   The KeyEvent object containing full information about the event
     * @return True when the event was handled by the listener, false when it should continue to be
     * dispatched to the dialog.
     */
    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // The event action is not checked, so this branch runs for both press and release of back.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PaymentChannel.postKeyguardEvent(KeyguardTriggerEvent.AuthenticationCancelledEvent.INSTANCE);
            // Returning true stops the dialog's own back handling, so the dialog is not dismissed
            // by it.
            return true;
        }
        // All other keys go on to the dialog's normal handling.
        return false;
    }
}
