/*
 * Merges two maps into a new mutable copy of the first, and entries from the second map win.
 */
package com.quanerex.android.cash_rails.commons.presentation.track.utils;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class MapMerger {

    public static Map mergeMaps(Map map1, Map map2) {
        Map merged;
        if (map1 == null || (merged = MapsKt.toMutableMap(map1)) == null) {
            merged = null;
        } else {
            if (map2 != null) {
                merged.putAll(map2);
            }
        }
        // If map1 is null, map2 itself is returned, possibly null. For example, {a=1,b=2} merged
        // with {b=3} gives {a=1,b=3}.
        return merged != null ? merged : map2;
    }

}
