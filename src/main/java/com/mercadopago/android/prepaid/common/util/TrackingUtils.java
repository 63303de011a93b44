/*
 * Helpers that turn tracking input into analytics data. parseTrackingUri builds a TrackData2 from
 * a uri's query string, and resolveSourceName maps source codes to names. panelToMap extracts a
 * notification panel's type, and shouldTrack decides whether a Trackable carries enough fields to
 * be sent. The only shared state is static constant lists and a read-only map.
 */
package com.mercadopago.android.prepaid.common.util;

import android.net.Uri;

import com.quanerex.android.commons.utils.logging.Log;
import com.mercadopago.android.prepaid.common.dto.NotificationPanel;
import com.mercadopago.android.prepaid.common.dto.Trackable;
import com.mercadopago.android.prepaid.tracking.TrackData2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TrackingUtils {

    public static final List<String> mdGaSources = Arrays.asList("md", "ga");
    public static final List<String> mdGaChannels = Arrays.asList("md", "ga");
    /**
     * Lookups are exact string matches on the code; an unmapped code such as "9" gets the fallback
     * in resolveSourceName.
     */
    public static final Map<String, String> sourceNames = Collections.unmodifiableMap(new HashMap<String, String>() {
        {
            put("1", "push_notification");
            put("2", "pay_section");
            put("3", "mp_home");
            put("4", "congrats");
            put("home_ml", "ml_home");
            put("6", "push_notification_mkt");
            put("7", "internal");
            put("cross_teams", "cross_teams");
        }
    });

    private TrackingUtils() {
    }

    /**
     * Parses a tracking uri to create a TrackData2 object. It extracts the mandatory
     * <b>tool</b> parameter and also the optional <b>word</b> parameter.
     *
     * @param uri the tracking uri.
     * @return TrackData2 the resulting TrackData2 object containing the tool, the word and the original uri.
     */
    public static TrackData2 parseTrackingUri(final String uri) {
        TrackData2 trackData = null;
        if (!StringUtils2.isNullOrEmpty(uri)) {
            Uri parsedUri = Uri.parse(uri);
            // The plain parameter wins over its matt_ alternative, e.g. ?tool=12&matt_tool=7 gives
            // tool 12; with neither present the result stays null.
            String tool = parsedUri.getQueryParameter("tool") != null ? parsedUri.getQueryParameter("tool") : parsedUri.getQueryParameter("matt_tool");
            if (tool != null) {
                // word is optional, may stay null, and is passed to TrackData2 as is.
                String word = parsedUri.getQueryParameter("word") != null ? parsedUri.getQueryParameter("word") : parsedUri.getQueryParameter("matt_word");
                try {
                    // A tool that Integer.parseInt rejects, such as "abc" or a value beyond int
                    // range, is logged and leaves the result null, as does an empty or null uri.
                    trackData = new TrackData2(Integer.parseInt(tool), word, uri);
                } catch (final NumberFormatException exc) {
                    Log.errorWithTag(exc);
                }
            }
        }
        return trackData;
    }

    /**
     * panel must be non-null; the map holds at most one entry, type, and is empty when the type is
     * null.
     */
    public static HashMap panelToMap(final NotificationPanel panel) {
        HashMap map = new HashMap();
        if (panel.getType() != null) {
            map.put("type", panel.getType());
        }
        return map;
    }

    public static String resolveSourceName(String sourceType) {
        String sourceName = sourceNames.get(sourceType);
        // Both an unmapped code and a null input fall back to mp_home, e.g. "4" gives congrats
        // while "x" gives mp_home.
        if (StringUtils2.isNullOrEmpty(sourceName)) {
            sourceName = "mp_home";
        }
        return sourceName;
    }

    public static boolean shouldTrack(final Trackable trackData) {
        String type = trackData.getType();
        // Type and category are both required; after that, isPxFlow, a view type in any letter
        // case, or a non-empty action is enough. E.g. type "VIEW" with a category and no action
        // tracks, while type "event" with no action and no PX flow does not.
        if (StringUtils2.isNullOrEmpty(type)
            || StringUtils2.isNullOrEmpty(trackData.getCategory())) {
            return false;
        } else {
            boolean view = "view".equalsIgnoreCase(type);
            return trackData.isPxFlow() || view || !StringUtils2.isNullOrEmpty(trackData.getAction());
        }
    }
}
