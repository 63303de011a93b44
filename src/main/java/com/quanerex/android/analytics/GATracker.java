/*
 * Dispatches Google Analytics hits for the whole process through the single `instance`. Its fields
 * hold the configuration (key map, app name and version, sample rate, global dimensions, pending
 * campaign, hook, tracking level) and a cache of one UniversalTracker per key. trackScreen and
 * trackEvent gather default, global and per-call custom dimensions into one TreeMap, get the
 * cached or newly built tracker through getTracker, set the hit fields, send, and then call
 * refreshTracker. setGaKeys must supply the key map before getTracker can build anything; until
 * then lookups throw TrackerNotFoundException and the hit is dropped without error.
 */
package com.quanerex.android.analytics;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.quanerex.analytics_configurer.AnalyticsContextProvider;
import com.quanerex.android.authentication.AuthenticationFacade;
import com.quanerex.android.commons.core.model.SiteId;
import com.quanerex.android.commons.site.SiteProvider;
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import unnamed.ToStringHelper;

public class GATracker {
    /**
     * Custom-dimension indexes for the user id and nickname. They are static and assignable, and
     * addDefaultDimensions reads them on every hit, so a change applies to later hits.
     */
    public static int userIdDimension = 103;
    public static int nicknameDimension = 135;
    public static final GATracker instance = new GATracker();

    public String appVersion = "0.0.0";
    public String appName = "Example App";
    public Map gaKeys;
    /**
     * Tracker cache keyed by the key passed to getTracker; getTracker reads and fills it only
     * while holding the GATracker.class lock.
     */
    public final HashMap universalTrackers = new HashMap<>();
    public Map globalCustomDimensions;
    /**
     * Sent as "&sf" on every event, and on screen views whose own rate is null or 0.
     */
    public double sampleRate = (double) 100;
    /**
     * A one-shot value that the next trackScreen to send a hit uses and then clears.
     */
    public String campaign;
    public AnalyticsHook configurationInterface;
    public String identifier;
    /**
     * NONE makes isTrackingEnabled false, which stops every event and screen view.
     */
    public TrackingLevel trackingLevel = TrackingLevel.FULL;

    public enum TrackingLevel {
        NONE,
        FULL
    }

    public static class TrackerNotFoundException extends Exception {
        public TrackerNotFoundException(String detailMessage) {
            super(detailMessage);
        }
    }

    public static void addDefaultDimensions(TreeMap treeMap, Context context) {
        GATracker current = instance;
        String nickname;
        String userId;
        // Both branches read the same nickname and user id from AuthenticationFacade.
        if (current.configurationInterface != null) {
            nickname = AuthenticationFacade.getNickname();
            ((AnalyticsContextProvider) current.configurationInterface).getClass();
            userId = AuthenticationFacade.getUserId();
        } else {
            nickname = AuthenticationFacade.getNickname();
            userId = AuthenticationFacade.getUserId();
        }
        // Login decides three dimensions. With a user id, the two identity indexes get the id and
        // the nickname and index 2 gets "Yes"; otherwise both identity indexes read
        // "NOT_LOGGED_IN" and index 2 reads "No".
        if (userId != null) {
            treeMap.put(Integer.valueOf(userIdDimension), userId);
            treeMap.put(Integer.valueOf(nicknameDimension), nickname);
            treeMap.put(2, "Yes");
        } else {
            treeMap.put(Integer.valueOf(userIdDimension), "NOT_LOGGED_IN");
            treeMap.put(Integer.valueOf(nicknameDimension), "NOT_LOGGED_IN");
            treeMap.put(2, "No");
        }
        String networkType;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            // On API 24 and above with READ_PHONE_STATE granted, the type comes from the active
            // network's capabilities. WIFI transport gives "WIFI", cellular transport gives the
            // TelephonyManager data network name, and any other transport or missing capabilities
            // give "UNKNOWN".
            if (Build.VERSION.SDK_INT >= 24 && context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                String transportType = "UNKNOWN";
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(1)) {
                        transportType = "WIFI";
                    } else if (networkCapabilities.hasTransport(0)) {
                        transportType = getNetworkTypeName(((TelephonyManager) context.getSystemService("phone")).getDataNetworkType());
                    }
                }
                networkType = transportType;
            } else {
                // Older path: the subtype name is used when non-empty, otherwise the type name; no
                // active network gives "NONE".
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    if (activeNetworkInfo.getSubtypeName() == null || activeNetworkInfo.getSubtypeName().isEmpty()) {
                        networkType = activeNetworkInfo.getTypeName();
                    } else {
                        networkType = activeNetworkInfo.getSubtypeName();
                    }
                } else {
                    networkType = "NONE";
                }
            }
        } catch (SecurityException securityException) {
            // A SecurityException reports "NO_PERMISSION". Any other failure, such as a null
            // context throwing inside this block, leaves index 13 out entirely.
            networkType = "NO_PERMISSION";
        } catch (Exception exception) {
            networkType = null;
        }
        if (networkType != null) {
            treeMap.put(Integer.valueOf(13), networkType);
        }
        Date time = Calendar.getInstance().getTime();
        // Index 91 receives the current local time in the pattern yyyy-MM-dd'T'hh:mm:ss.SSS,
        // formatted with the US locale.
        treeMap.put(Integer.valueOf(91), new SimpleDateFormat("yyyy-MM-dd'T'hh:mm:ss.SSS", Locale.US).format(time));
    }

    public static String getGaKey(String str) throws TrackerNotFoundException {
        // A null or empty key throws "No key configured yet."; a missing or unknown entry throws a
        // different message.
        if (str != null && !str.isEmpty()) {
            GATracker current = instance;
            Map map = current.gaKeys;
            if (map != null && map.containsKey(str)) {
                return (String) current.gaKeys.get(str);
            }
            throw new TrackerNotFoundException("No tracker config for specific key");
        }
        throw new TrackerNotFoundException("No key configured yet.");
    }

    /**
     * Maps TelephonyManager data network codes 1 to 15 to labels, for example 13 gives "LTE"; 0
     * and any code above 15 give "UNKNOWN".
     */
    public static String getNetworkTypeName(int networkType) {
        switch (networkType) {
            case 1:
                return "GPRS";
            case 2:
                return "EDGE";
            case 3:
                return "UMTS";
            case 4:
                return "CDMA";
            case 5:
                return "EVDO rev. 0";
            case 6:
                return "EVDO rev. A";
            case 7:
                return "1xRTT";
            case 8:
                return "HSDPA";
            case 9:
                return "HSUPA";
            case 10:
                return "HSPA";
            case 11:
                return "iDen";
            case 12:
                return "EVDO rev. B";
            case 13:
                return "LTE";
            case 14:
                return "eHRPD";
            case 15:
                return "HSPA+";
            default:
                return "UNKNOWN";
        }
    }

    public static UniversalTracker getTracker(Context context, String str) throws TrackerNotFoundException {
        UniversalTracker universalTracker;
        // The new tracker is stored before refreshTracker runs. refreshTracker calls back into
        // getTracker under the same reentrant lock, and a nested lookup of this key then finds it
        // cached instead of building it again.
        synchronized (GATracker.class) {
            GATracker current = instance;
            if (!current.universalTrackers.containsKey(str)) {
                String gaKey = getGaKey(str);
                // Each new tracker gets the app version and name ("&av", "&an") once, when it is
                // created.
                Tracker gVar = GoogleAnalytics.getInstance(context).newTracker(gaKey);
                gVar.set("&av", current.appVersion);
                gVar.set("&an", current.appName);
                universalTracker = new UniversalTracker(str, gVar);
                current.universalTrackers.put(str, universalTracker);
                refreshTracker();
            } else {
                universalTracker = (UniversalTracker) current.universalTrackers.get(str);
            }
        }
        return universalTracker;
    }

    public static boolean isTrackingEnabled() {
        GATracker current = instance;
        // Tracking needs a level other than NONE and the remote flag GOOGLE_ANALYTICS_DEPRECATION
        // to be off, with false passed as its default. The flag is checked with the hook's
        // context, read through AnalyticsContextProvider.
        return (!TrackingLevel.NONE.equals(current.trackingLevel))
                && !FeatureFlagChecker.INSTANCE.isFeatureEnabled(((AnalyticsContextProvider) current.configurationInterface).context,
                "GOOGLE_ANALYTICS_DEPRECATION", false);
    }

    public static void refreshTracker() {
        GATracker current = instance;
        AnalyticsHook hook = current.configurationInterface;
        if (hook != null) {
            try {
                String str = "";
                if (hook != null) {
                    Map map = current.gaKeys;
                    // The site id's name is looked up in gaKeys, and the value found there becomes
                    // the key passed to getTracker; without a site id the lookup uses "".
                    // Advertising id collection is enabled again after every sent hit.
                    SiteId siteId = SiteProvider.getInstance().getSiteId();
                    if (siteId != null) {
                        str = siteId.name();
                    }
                    str = (String) map.get(str);
                }
                getTracker(((AnalyticsContextProvider) current.configurationInterface).context, str).tracker.enableAdvertisingIdCollection(true);
            } catch (TrackerNotFoundException e2) {
                // A missing tracker is ignored here, so TrackerNotFoundException never reaches
                // trackEvent or trackScreen through this call.
                e2.getMessage();
            }
        }
    }

    public static void setGaKeys(Map map) {
        synchronized (GATracker.class) {
            instance.gaKeys = map;
        }
    }

    public static void trackEvent(String key, String action, String category, String label, Map map, String identifier, Context context) {
        TreeMap treeMap = new TreeMap<>();
        AuthenticationFacade.getNickname();
        String userId = AuthenticationFacade.getUserId();
        // Default dimensions are built before the enabled and argument checks, so the login and
        // network lookups run even for hits that are then dropped.
        addDefaultDimensions(treeMap, context);
        // Key, action and category must be non-empty and the context non-null; the label may be
        // null.
        if (isTrackingEnabled() && key != null && !key.isEmpty() && action != null && !action.isEmpty()
                && category != null && !category.isEmpty()) {
            if (category.isEmpty()) {
                return;
            }
            if (context == null) {
                return;
            }
            Tracker gaTracker;
            try {
                UniversalTracker tracker = getTracker(context, key);
                setIdentifier(identifier, tracker);
                gaTracker = tracker.tracker;
            } catch (TrackerNotFoundException exception) {
                return;
            }
            GATracker current = instance;
            double sampleRate = current.sampleRate;
            gaTracker.set("&sf", Double.toString(sampleRate));
            HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder();
            Map globalDimensions = current.globalCustomDimensions;
            // Each later putAll overwrites earlier entries with the same index, so per-call
            // dimensions win over global ones, which win over defaults. For example, a call map
            // {13: "X"} replaces the detected network type. The TreeMap passes dimensions to the
            // builder in ascending index order.
            if (globalDimensions != null && !globalDimensions.isEmpty()) {
                treeMap.putAll(current.globalCustomDimensions);
            }
            if (map != null && !map.isEmpty()) {
                treeMap.putAll(map);
            }
            for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                builder.setCustomDimension(((Integer) entry.getKey()).intValue(), (String) entry.getValue());
            }
            builder.set("&ec", category);
            builder.set("&ea", action);
            builder.set("&el", label);
            gaTracker.send(builder.build());
            if (userId != null) {
                Map gaKeys = current.gaKeys;
                if (gaKeys != null) {
                    String gaKey = (String) gaKeys.get(key);
                }
            }
            refreshTracker();
        }
    }

    public static void trackScreen(String key, String screenName, Map map, String identifier, Double sampleRate, Context context) {
        TreeMap treeMap = new TreeMap<>();
        AuthenticationFacade.getNickname();
        String userId = AuthenticationFacade.getUserId();
        addDefaultDimensions(treeMap, context);
        if (isTrackingEnabled() && key != null && !key.isEmpty() && screenName != null && !screenName.isEmpty()) {
            if (context == null) {
                return;
            }
            Tracker gaTracker;
            try {
                UniversalTracker tracker = getTracker(context, key);
                setIdentifier(identifier, tracker);
                gaTracker = tracker.tracker;
                // The screen name is sent uppercased in the default locale, so "checkout" becomes
                // "CHECKOUT".
                gaTracker.set("&cd", screenName.toUpperCase(Locale.getDefault()));
            } catch (TrackerNotFoundException exception) {
                return;
            }
            GATracker current = instance;
            // A null or zero per-call rate falls back to the instance rate, which is 100 unless
            // changed. For example, 25.0 sends "25.0" and 0.0 sends "100.0".
            if (sampleRate != null && sampleRate.doubleValue() != 0.0d) {
                gaTracker.set("&sf", Double.toString(sampleRate.doubleValue()));
            } else {
                gaTracker.set("&sf", Double.toString(current.sampleRate));
            }
            HitBuilders.ScreenViewBuilder builder = new HitBuilders.ScreenViewBuilder();
            Map globalDimensions = current.globalCustomDimensions;
            if (globalDimensions != null && !globalDimensions.isEmpty()) {
                treeMap.putAll(current.globalCustomDimensions);
            }
            if (map != null && !map.isEmpty()) {
                treeMap.putAll(map);
            }
            for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
                builder.setCustomDimension(((Integer) entry.getKey()).intValue(), (String) entry.getValue());
            }
            String campaign = current.campaign;
            if (campaign != null && !campaign.isEmpty()) {
                // The campaign is sent once with the next screen view
                builder.setCampaignParamsFromUrl(current.campaign);
                current.campaign = null;
            }
            gaTracker.send(builder.build());
            if (userId != null) {
                Map gaKeys = current.gaKeys;
                if (gaKeys != null) {
                    String gaKey = (String) gaKeys.get(key);
                }
            }
            refreshTracker();
        }
    }

    /**
     * Lists the configuration fields and the tracker cache; configurationInterface and identifier
     * are not included.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GATracker{trackingLevel=");
        sb.append(this.trackingLevel);
        sb.append(", appVersion='");
        sb.append(this.appVersion);
        sb.append("', appName='");
        sb.append(this.appName);
        sb.append("', gaKeys=");
        sb.append(this.gaKeys);
        sb.append(", universalTrackers=");
        sb.append(this.universalTrackers);
        sb.append(", globalCustomDimensions=");
        sb.append(this.globalCustomDimensions);
        sb.append(", sampleRate=");
        sb.append(this.sampleRate);
        sb.append(", campaign='");
        return ToStringHelper.appendToString(sb, this.campaign, "'}");
    }

    /**
     * Sets "&uid" on the tracker, so hits sent through it afterwards carry this identifier; a null
     * identifier is passed on unchanged.
     */
    public static void setIdentifier(String str, UniversalTracker universalTracker) {
        Tracker gVar = universalTracker.tracker;
        if (gVar != null) {
            gVar.set("&uid", str);
            StringBuilder sb = new StringBuilder();
            sb.append("[Tracker] ");
            sb.append(universalTracker.trackerKey);
            sb.append(" setting identifier: ");
            sb.append(str);
        }
    }
}
