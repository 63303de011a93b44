/*
 * Used by PrepaidTracker for its GA calls; each result is keyed by dimension index, and every
 * value is converted to an uppercased string.
 */
package com.mercadopago.android.prepaid.tracking;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Maps tracked keys of the tracking data to their analytics dimension indexes.
 */
public final class TrackingDataMapper {

    private TrackingDataMapper() {
    }

    /**
     * Returns null rather than an empty map when data is null, empty or has no mapped key, so
     * callers must accept null. Example: {flow: topup/phone, foo: x} gives {3: TOPUP/PHONE}, and
     * foo is dropped.
     */
    public static HashMap toDimensionMap(final Map data) {
        HashMap<Integer, String> dimensionDataToBeTracked = null;
        if ((data != null) && !data.isEmpty()) {
            for (final Map.Entry current : (Set<Map.Entry>) data.entrySet()) {
                final String key = (String) current.getKey();
                int index;
                // A key maps only if it is listed both in trackedKeys and in the switch; a key
                // found in just one of them is dropped.
                if (TrackingKeys.trackedKeys.contains(key)) {
                    // A null key fails the contains check first, so the string switch never
                    // receives null.
                    switch (key) {
                        case "view_time":
                            index = 65;
                            break;
                        case "payment_method_id":
                            index = 19;
                            break;
                        case "payment_status":
                            index = 8;
                            break;
                        case "result_status":
                            index = 69;
                            break;
                        case "payment_status_detail":
                            index = 9;
                            break;
                        case "flow":
                            index = 3;
                            break;
                        case "style":
                            index = 68;
                            break;
                        case "error_code":
                            index = 67;
                            break;
                        case "session_id":
                            index = 59;
                            break;
                        default:
                            index = -1;
                            break;
                    }
                } else {
                    index = -1;
                }

                if (index == -1) {
                    continue;
                }

                if (dimensionDataToBeTracked == null) {
                    dimensionDataToBeTracked = new HashMap<>();
                }

                // String.valueOf turns a null value into the text null, which is stored as NULL.
                dimensionDataToBeTracked.put(index, String.valueOf(current.getValue()).toUpperCase(Locale.getDefault()));
            }
        }

        return dimensionDataToBeTracked;
    }
}
