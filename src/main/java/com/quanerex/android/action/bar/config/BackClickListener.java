/*
 * Handles clicks on an action bar's back or navigation button by sending them to the activity's
 * back handling. The type given at construction selects the path. Either path calls onBackPressed
 * only when there is no host or the host reports that no drawer should be shown; otherwise the
 * click does nothing here.
 */
package com.quanerex.android.action.bar.config;

import android.app.Activity;
import android.view.View;

import com.quanerex.android.action.bar.ActionBarHost;

public final class BackClickListener implements View.OnClickListener {

    public final int actionType;
    public final ActionBarHost host;
    public final Activity activity;

    public BackClickListener(final ActionBarHost host, final Activity activity, final int actionType) {
        this.actionType = actionType;
        this.host = host;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        final Activity activity = this.activity;
        final ActionBarHost host = this.host;
        // Type 0 takes the back path; any other value, negative ones included, takes the
        // navigation path.
        switch (actionType) {
            case 0:
                onBackClick(activity, host);
                break;
            default:
                onNavigationClick(activity, host);
                break;
        }
    }

    private static void onBackClick(final Activity activity, final ActionBarHost host) {
        if (host == null || !host.shouldShowDrawer()) {
            activity.onBackPressed();
        }
    }

    private static void onNavigationClick(final Activity activity, final ActionBarHost host) {
        if (host == null || !host.shouldShowDrawer()) {
            activity.onBackPressed();
        }
    }
}
