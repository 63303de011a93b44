/*
 * Opens a Uri in place of the scan screen once the task runs. run sends the view model's leaving
 * track, starts an activity for the stored Uri through SafeIntent, then finishes the activity.
 * Both fields are set once in the constructor.
 */
package com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.activity;

import android.net.Uri;

import com.quanerex.android.commons.utils.intent.SafeIntent;
import com.quanerex.android.security_two_fa.totpinapp.qrnativecam.ui.viewmodel.QrNativeCamViewModel;

import java.util.TimerTask;

public final class LeaveAndOpenTask extends TimerTask {

    public final QrNativeCamActivity activity;
    public final Uri uri;

    public LeaveAndOpenTask(final QrNativeCamActivity activity, final Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public final void run() {
        int i = QrNativeCamActivity.defaultValue;
        QrNativeCamActivity qrNativeCamActivity = this.activity;
        ((QrNativeCamViewModel) qrNativeCamActivity.viewModel.getValue())
            .sendLeavingTrack$totpinapp_mercadopagoRelease();
        qrNativeCamActivity.startActivity(new SafeIntent(qrNativeCamActivity, this.uri));
        // Finishing after startActivity takes the scan screen off the back stack, so going back
        // from the opened target skips it.
        qrNativeCamActivity.finish();
    }
}
