/*
 * Reads the preferred destination from site preferences, where it is stored as a JSON string under
 * PREFERRED_DESTINATION, and turns it back into a Destination. Both missing data and a string that
 * fails to parse give null.
 */
package com.quanerex.android.cart.manager;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.quanerex.android.app_monitoring.core.AppMonitoring;
import com.quanerex.android.cart.manager.model.destination.Destination;
import com.quanerex.android.commons.core.preferences.SitePreferences;
import com.quanerex.android.commons.serialization.GsonParser;

import java.util.Collections;
import java.util.Map;

public class DestinationSharedPreferences {

    public final SitePreferences preferences;

    /**
     * Constructor
     *
     * @param sitePreferences preferences for current country
     */
    public DestinationSharedPreferences(final SitePreferences sitePreferences) {
        preferences = sitePreferences;
    }

    /**
     * Returns the preferred user destination
     *
     * @return the preferred destination
     */
    @Nullable
    public final Destination getPreferredDestination() {
        // The default is null, so an absent key returns null without parsing or logging.
        final String preferredDestination = preferences.sharedPreferences
            .getString("PREFERRED_DESTINATION", null);
        if (preferredDestination != null) {
            try {
                // The JSON is read as a Map of String to Object and handed to Destination's map
                // constructor.
                return new Destination((Map) GsonParser.getInstance()
                    .fromJsonString(preferredDestination, new TypeToken<Map<String, Object>>() { }.getType()));
            } catch (Exception ex) {
                // Any exception from parsing or from building the Destination is logged with the
                // raw string, after which the method returns null.
                AppMonitoring
                    .reporter.logError(
                    ex.getMessage() + ". Cannot deserialize preferredDestination with string value: "
                        + preferredDestination, Collections.emptyMap());
            }
        }
        return null;
    }
}
