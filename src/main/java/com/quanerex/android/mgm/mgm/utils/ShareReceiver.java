/*
 * Records a share with the tracker once the chosen target app is known. Each intent extra is tried
 * as a ComponentName, and for each one found the app's label is lowercased into the "media" entry
 * of the extra-params map the intent carries, which is then tracked with the intent's path and the
 * fixed "INVITE" value.
 */
package com.quanerex.android.mgm.mgm.utils;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.quanerex.android.mgm.mgm.tracking.Tracker;

import java.util.Map;
import java.util.Objects;

/**
 * In charge of interpreting given target for sharing and tracking properly.
 */
public class ShareReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extras bundle throws here, outside the try, so the empty catch does not absorb
        // it.
        for (String s : Objects.requireNonNull(intent.getExtras()).keySet()) {
            try {
                // Extras of other types throw a ClassCastException, which the empty catch absorbs
                // before the loop moves to the next key.
                ComponentName componentName = (ComponentName) intent.getExtras().get(s);
                PackageManager packageManager = context.getPackageManager();
                if (componentName != null) {
                    ApplicationInfo packageInfo = packageManager.getApplicationInfo(componentName.getPackageName(),
                            PackageManager.GET_META_DATA);
                    String target = (String) packageManager.getApplicationLabel(packageInfo);
                    Tracker.track(context,
                            intent.getExtras().getString("MGM_TRACKING_PATH_KEY"),
                            "INVITE",
                            addMediaParam((Map<String, String>) intent.getExtras()
                                    .getSerializable("MGM_TRACKING_EXTRA_PARAMS_KEY"), target));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Edits the given map in place and returns it; a null map or null target returns the map
     * unchanged.
     */
    private Map<String, String> addMediaParam(Map<String, String> melidataParams, String target) {
        if (melidataParams != null && target != null) {
            melidataParams.put("media", target.toLowerCase());
        }
        return melidataParams;
    }
}
