package com.quanerex.android.mp_home.home.data.mapper;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Filters out
 * "null" values of a map.
 */
public abstract class MapNullFilter {

    /**
     * returns a map with items which values are not null.
     * @param map The incoming map.
     * @return a new map without the null values, or null if the incoming map is null.
     */
    public static final Map<String, Object> removeNullValues(final Map<String, Object> map) {

        // A null input gives null, not an empty map, so callers must check for it.
        Map<String, Object> finalMap = null;

        if (map != null) {
            final ArrayList<Pair<String, Object>> filteredMapSet = new ArrayList<>();
            for (final Map.Entry<String, Object> entry : map.entrySet()) {
                // Only the value is tested; a null key is kept when its value is non-null.
                final Pair<String, Object> pair =
                        (entry.getValue() != null)
                                ? new Pair<>(entry.getKey(), entry.getValue())
                                : null;
                if (pair != null) {
                    filteredMapSet.add(pair);
                }
            }

            // Entries keep the source map's iteration order, and no non-null entries gives an
            // empty map.
            finalMap = MapsKt.toMap(filteredMapSet);
        }

        return finalMap;
    }

}
