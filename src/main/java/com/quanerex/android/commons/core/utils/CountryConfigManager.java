/*
 * Loads the country configurations once into a static map keyed by SiteId and keeps the active
 * configuration in a second static field. It also resolves site ids from country codes.
 * updateCountry takes the site from its argument, or from SitePreferences when the argument is
 * null, and stores a given site when it is valid. It then replaces the active config and posts
 * "country_updated" with the site name through both EventBus and DataDispatcher. getCountryConfig
 * calls updateCountry on first use, but getLocale only reads the field, so it returns the default
 * locale until a country has been set.
 */
package com.quanerex.android.commons.core.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.quanerex.android.commons.core.model.CountryConfig;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.commons.core.parsing.CountryConfigLoader;
import com.quanerex.android.commons.core.preferences.SitePreferences;
import com.quanerex.android.commons.data.dispatcher.EventBus;
import com.quanerex.android.data_dispatcher.core.DataDispatcher;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 *  Holds the cached configurations of the countries, keyed by SiteId {@link SiteId},
 *  and the currently active one.
 */
public final class CountryConfigManager {

    /**
     * Cached country configurations.
     */
    public static Map<SiteId, CountryConfig> countryConfigs = null;

    /**
     * Current active instance.
     */
    public static CountryConfig countryConfig = null;


    private CountryConfigManager() {
    }

    /**
     * Uses a Gson TypeToken so that the generic HashMap<SiteId, CountryConfig> type reaches
     * CountryConfigLoader intact. The method is synchronized, so concurrent first calls load only
     * once. If loading throws, the field stays null, the next call tries again, and callers can
     * receive null.
     */
    public static synchronized Map<SiteId, CountryConfig> getCountryConfigs(final Context context) {
        if (countryConfigs == null) {
            try {
                final Type type = new TypeToken<HashMap<SiteId, CountryConfig>>(){}.getType();
                countryConfigs = (Map<SiteId, CountryConfig>) CountryConfigLoader.loadCountryConfig(type, context);
            } catch (Exception e) {
                // Left null when the config can't be loaded
            }
        }
        return countryConfigs;
    }

    /**
     * The null siteId makes updateCountry read the stored preference. Later calls return the
     * cached active config until updateCountry replaces it.
     */
    public static synchronized CountryConfig getCountryConfig(final Context context) {
        final SiteId siteId = null;
        if (countryConfig == null) {
            updateCountry(context, siteId);
        }
        return countryConfig;
    }

    /**
     * Not synchronized and never triggers loading, so it reads whatever countryConfig holds at
     * that moment.
     */
    public static Locale getLocale() {
        Locale locale = Locale.getDefault();
        if (countryConfig != null && countryConfig.getLocale() != null) {
            locale = countryConfig.getLocale();
        }
        return locale;
    }

    /**
     * Compares each config's country id ignoring case, so "ar" matches "AR", and returns that
     * config's own getId(). It never returns null: an empty or null code, or a code with no match,
     * throws SiteIdNotResolvedException.
     */
    public static SiteId getSiteIdByCountryCode(final Context context, final String countryCode) {
        if (!TextUtils.isEmpty(countryCode)) {
            for (Map.Entry<SiteId, CountryConfig> entry
                    : getCountryConfigs(context).entrySet()) {
                CountryConfig country = entry.getValue();
                if (country.getCountryId() != null
                    && country.getCountryId().equalsIgnoreCase(countryCode)) {
                    return country.getId();
                }
            }
        } else {
            throw new SiteIdNotResolvedException("You should specify an countryCode to obtain a siteId");
        }

        throw new SiteIdNotResolvedException("CountryCode does not match with a valid Marketplace site");
    }

    public static void updateCountry(final Context context, final SiteId newSiteId) {
        final SitePreferences sitePreferences = new SitePreferences(context);
        final SiteId siteId;
        if (newSiteId == null) {
            siteId = SiteId.valueOfCheckingNullability(sitePreferences.getSiteId());
        } else {
            siteId = newSiteId;
            final String name = siteId.toString();
            // Only names accepted by isValidSite are written under "site_id". apply() writes
            // asynchronously, so the stored value may lag slightly.
            if (SiteId.isValidSite(name)) {
                sitePreferences.sharedPreferences.edit().putString("site_id", name).apply();
            }
        }

        // If the site is unknown or missing from the map, the active config becomes an empty
        // CountryConfig whose id is newSiteId. With a null argument that id is null, and the event
        // then carries "".
        if (siteId != null && getCountryConfigs(context).get(siteId) != null) {
            countryConfig = (CountryConfig) getCountryConfigs(context).get(siteId);
        } else {
            countryConfig = new CountryConfig();
            countryConfig.setId(newSiteId);
        }
        final SiteId selectedSiteId = (countryConfig == null) ? null : countryConfig.getId();
        final Bundle extras = new Bundle();
        extras.putString("site", selectedSiteId != null ? selectedSiteId.name() : "");
        EventBus.post("country_updated", extras);
        DataDispatcher.Companion.publish("country_updated", extras);
    }

    /**
     * Unchecked, so callers of getSiteIdByCountryCode are not forced to catch it.
     */
    public static class SiteIdNotResolvedException extends RuntimeException {

        private static final long serialVersionUID = 1207322369064158963L;

        public SiteIdNotResolvedException(final String message) {
            super(message);
        }

        public SiteIdNotResolvedException(final String message, final Exception e) {
            super(message, e);
        }

        public SiteIdNotResolvedException() {
            super();
        }
    }
}
