/*
 * Turns a slash-separated tracking path into an upper-case event key, and writes the flow id into
 * the shared tracking parameter map.
 */
package com.mercadopago.android.px.business.addons.tracking;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class TrackingUtils {

    public static final TrackingUtils INSTANCE = new TrackingUtils();

    private TrackingUtils() {
    }

    /**
     * Builds an upper-case key from the last path segment, or from the last two joined by "_"
     * when the path has more than four segments.
     */
    public static String toEventKey(String eventName) {
        List result = StringsKt.split(eventName, new String[]{"/"}, false, 0);
        String eventKey;
        // A leading slash adds an empty first segment, so "/px/checkout/review/one_tap" splits
        // into five parts and gives "REVIEW_ONE_TAP".
        if (result.size() > 4) {
            List partList = CollectionsKt.slice(result, RangesKt.until(result.size() - 2, result.size()));
            eventKey = CollectionsKt.first(partList) + "_" + CollectionsKt.last(partList);
        } else {
            eventKey = (String) CollectionsKt.last(result);
        }
        // Locale.ROOT keeps upper-casing independent of the device language.
        Locale locale = Locale.ROOT;
        return eventKey.toUpperCase(locale);
    }

    public static LinkedHashMap buildFlowParams(Map injectionPairs) {
        // This is the shared map itself, so the put persists for later callers.
        LinkedHashMap commonParams = TrackingParams.params;
        // A missing flow_id is stored as the text "null" by String.valueOf.
        commonParams.put("89", String.valueOf(injectionPairs.get("flow_id")));

        return commonParams;
    }
}
