/*
 * Reads the stored site id from the app's default SharedPreferences, returning null when the
 * site_id key was never written.
 */
package com.quanerex.android.commons.core.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SitePreferences {

    public final SharedPreferences sharedPreferences;

    public SitePreferences(final Context context) {
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public final String getSiteId() {
        return sharedPreferences.getString("site_id", null);
    }
}
