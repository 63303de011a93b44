/*
 * Restores one piece of landing activity state from a saved Bundle, chosen by actionId: close
 * action, device id (d2id), title, bar colour, refresh mode, or attachment switch. Each instance
 * performs its single step when execute is called. The bundle may be null, and the d2id step then
 * falls back to the stored device id.
 */
package com.quanerex.android.mlwebkit.landing;

import android.net.Uri;
import android.os.Bundle;

import com.quanerex.android.melidata.storage.MelidataStorageManager;
import com.quanerex.android.mlwebkit.util.ActionCallback;

public final class LandingBundleActionRunnable implements ActionCallback {

    public final WebkitLandingActivity activity;
    public final Bundle bundle;
    public final int actionId;

    public LandingBundleActionRunnable(WebkitLandingActivity activity, Bundle bundle, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
        this.bundle = bundle;
    }

    @Override
    public final void execute() {
        // actionId selects the step: 0 close action, 1 d2id, 2 title, 3 bar colour, 4 refresh mode.
        // Any other value restores the attachment switch.
        switch (actionId) {
            case 0:
                activity.restoreCloseAction(bundle);
                break;
            case 1:
                Uri uri = WebkitLandingActivity.REGISTRATION_URI;
                // A null bundle means no saved state, so the d2id is read from
                // MelidataStorageManager. Otherwise the value saved under current_d2id is reused.
                if (bundle == null) {
                    activity.setD2id(MelidataStorageManager.getDeviceId(activity));
                } else {
                    activity.setD2id(bundle.getString("current_d2id"));
                }
                // The web view component receives whatever d2id was just set, which is null if the
                // bundle lacked the key.
                activity.getWebViewComponent().setD2idMode(activity.getD2id());
                break;
            case 2:
                activity.restoreTitle(bundle);
                break;
            case 3:
                activity.restoreBarColor(bundle);
                break;
            case 4:
                // Refresh settings come from both the launching intent's data Uri and the bundle.
                activity.getRefreshConfig().load(activity.getIntent().getData(), bundle);
                break;
            default:
                activity.restoreAttachment(bundle);
                break;
        }
    }
}
