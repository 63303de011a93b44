/*
 * Reads and writes three settings in the app's default SharedPreferences: a preferred destination,
 * a site id and an adult-content flag. Missing strings read as null and the missing flag reads as
 * false. String values are written through ErrorReporter.putString, while the flag is written
 * directly with apply(), which persists it asynchronously.
 */
package com.quanerex.android.commons.core.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.quanerex.android.authentication.localstorage.repository.ErrorReporter;
import com.quanerex.android.commons.core.model.SiteId;

/**
 * Stores core settings (site, preferred destination, adult content) in the default
 * SharedPreferences file.
 */

public class CoreSharedPreferences {

    private static final String DESTINATION = "PREFERRED_DESTINATION";

    private static final String ADULT_CONTENT_ENABLED = "adult_content";

    private static final String SITE_ID = "site_id";

    private final SharedPreferences sharedPreferences;

    public CoreSharedPreferences(final Context context) {
        // The default file is shared with any other code that uses PreferenceManager defaults, so
        // these keys must not clash with theirs.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getPreferredDestination() {
        return sharedPreferences.getString(DESTINATION, null);
    }

    public String getSiteId() {
        return sharedPreferences.getString(SITE_ID, null);
    }

    public boolean isAdultContentEnabled() {
        return sharedPreferences.getBoolean(ADULT_CONTENT_ENABLED, false);
    }

    public void setAdultContentEnabled(final boolean enabled) {
        sharedPreferences.edit().putBoolean(ADULT_CONTENT_ENABLED, enabled).apply();
    }

    public void setPreferredDestination(final String destination) {
        ErrorReporter.putString(sharedPreferences, DESTINATION, destination);
    }

    public void setSiteId(final String siteId) {
        // An id that SiteId.isValidSite rejects is dropped without notice, and any previously
        // stored id stays as it was.
        if (!SiteId.isValidSite(siteId)) {
            return;
        }

        ErrorReporter.putString(sharedPreferences, SITE_ID, siteId);
    }
}
