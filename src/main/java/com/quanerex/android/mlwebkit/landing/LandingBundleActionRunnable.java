/*
 * Runs one bundle-dependent setup step of the landing activity, chosen by actionId. 0 initializes
 * content and 1 resolves the device ID. 2 initializes components, 3 restores state and 4 hands the
 * intent's data to the deep link handler. Any other value loads content. Each step receives the
 * stored bundle, which may be null.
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
        switch (actionId) {
            case 0:
                activity.initContent(bundle);
                break;
            case 1:
                Uri uri = WebkitLandingActivity.registrationUri;
                // Without a bundle, the ID comes from MelidataStorageManager. With one, the saved
                // "current_d2id" string is reused, and getString yields null if that key is
                // absent.
                if (bundle == null) {
                    activity.d2id = MelidataStorageManager.getDeviceId(activity);
                } else {
                    activity.d2id = bundle.getString("current_d2id");
                }
                // The resolved value is pushed into webkitView immediately, even when it is null.
                activity.webkitView.setD2idMode(activity.d2id);
                break;
            case 2:
                activity.initComponents(bundle);
                break;
            case 3:
                activity.restoreState(bundle);
                break;
            case 4:
                // getData returns null when the intent carries no URI, and that null is passed on.
                activity.deepLinkHandler.handle(activity.getIntent().getData(), bundle);
                break;
            default:
                activity.loadContent(bundle);
                break;
        }
    }
}
