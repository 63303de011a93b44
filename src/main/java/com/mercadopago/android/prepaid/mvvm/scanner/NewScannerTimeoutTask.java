/*
 * Timer task that, once fired, posts a reauth action for the new scanner screen.
 */
package com.mercadopago.android.prepaid.mvvm.scanner;

import com.quanerex.android.security.security_ui.presentation.reauth.ReauthActionRunnable;

import java.util.TimerTask;

@SuppressWarnings("PMD.UseObjectForClearerAPI")
public final class NewScannerTimeoutTask extends TimerTask {

    public final NewScannerActivity activity;

    public NewScannerTimeoutTask(final NewScannerActivity activity) {
        super();
        this.activity = activity;
    }

    public static final int INITIAL_COUNT = 0;

    @Override
    public final void run() {
        // run executes on the Timer's own thread, so the action is handed to the activity's UI
        // thread.
        activity.runOnUiThread(new ReauthActionRunnable(activity, 26));
    }
}
