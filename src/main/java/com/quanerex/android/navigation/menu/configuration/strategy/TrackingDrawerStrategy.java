/*
 * Sends a tracking event each time the navigation drawer finishes opening, but only while a remote
 * feature flag is on. compose first removes the listener it registered earlier and then adds it
 * again. getListenerInstance builds the listener on first use and returns that same object from
 * then on. So calling compose repeatedly on one layout leaves a single registration. The flag is
 * read again on every open, so a change in its value applies without calling compose again.
 */
package com.quanerex.android.navigation.menu.configuration.strategy;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.quanerex.android.drawer.component.DrawerStrategy;
import com.quanerex.android.melidata.MeliDataTracker;
import com.quanerex.android.navigation.menu.R;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

/**
 * custom strategy for menu with tracking
 *
 */
public class TrackingDrawerStrategy implements DrawerStrategy{

    private static final String NAVIGATION_MENU_OPEN_DRAWER_KEY = "navigation_menu_open_drawer_android";
    /**
     * Created once and reused by every compose call. It holds the Activity from the first call, so
     * later calls with another Activity still read resources through that first one.
     */
    private DrawerLayout.DrawerListener listener;

    @Override
    public void compose(final Activity activity, DrawerLayout drawerLayout) {
        // Without this removal, a second compose on the same layout would register the listener
        // twice, and each open would send two events.
        if (listener != null) {
            drawerLayout.removeDrawerListener(listener);
        }
        drawerLayout.addDrawerListener(getListenerInstance(activity));

    }

    private DrawerLayout.DrawerListener getListenerInstance(final Activity activity) {
        if(listener == null) {
            listener = new DrawerLayout.SimpleDrawerListener() {
                @Override
                public void onDrawerOpened(View drawerView) {
                    final String path = activity.getResources().getString(R.string.navigation_menu_drawer_show_tracking_path);
                    // If the flag has no value, the default of false applies and no event is sent.
                    if (checkKeepniteFeatureFlag(activity.getApplicationContext())) {
                        MeliDataTracker.track(null).setPath(path).send();
                    }
                }
            };

        }
        return listener;
    }

    private boolean checkKeepniteFeatureFlag(Context context){
        final FeatureFlagChecker featureFlagChecker = FeatureFlagChecker.INSTANCE;
        final boolean defaultValue = false;

        return featureFlagChecker.isFeatureEnabled(context, NAVIGATION_MENU_OPEN_DRAWER_KEY, defaultValue);
    }

}
