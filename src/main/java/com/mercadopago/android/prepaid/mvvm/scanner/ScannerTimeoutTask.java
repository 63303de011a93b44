/*
 * Timer task that, once fired, posts a reauth action for the scanner screen.
 */
package com.mercadopago.android.prepaid.mvvm.scanner;

import com.quanerex.android.security.security_ui.presentation.reauth.ReauthActionRunnable;

import java.util.TimerTask;

@SuppressWarnings("PMD.UseObjectForClearerAPI")
public final class ScannerTimeoutTask extends TimerTask {

    public final ScannerActivity activity;

    public ScannerTimeoutTask(final ScannerActivity activity) {
        super();
        this.activity = activity;
    }

    public static final int INITIAL_COUNT = 0;

    @Override
    public final void run() {
        // Timer callbacks run off the main thread, so the action is posted through runOnUiThread.
        activity.runOnUiThread(new ReauthActionRunnable(activity, 27));
    }
}
