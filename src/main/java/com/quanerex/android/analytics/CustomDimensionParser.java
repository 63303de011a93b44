/*
 * Turns a map of named values into a map keyed by dimension number. The name-to-"dimensionN" table
 * is read from the "mp" entry of the shared mappings, and credential-like text in each kept value
 * is masked.
 */
package com.quanerex.android.analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class CustomDimensionParser {

    public static final CustomDimensionParser instance = new CustomDimensionParser();
    /**
     * Keys compare without regard to case, so "mp", "MP" and "Mp" all reach the same table.
     */
    public final TreeMap mappings = new TreeMap(String.CASE_INSENSITIVE_ORDER);

    private CustomDimensionParser() {
    }

    /**
     * A null or empty input gives an empty result. Each value kept must be a non-null String.
     */
    public final HashMap toCustomDimensions(Map map) {
        HashMap hashMap = new HashMap();
        if (map != null) {
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String str = (String) entry.getKey();
                Map map2 = (Map) this.mappings.get("mp");
                Integer num = null;
                if (map2 != null) {
                    String str2 = (String) map2.get(str);
                    if (str2 != null) {
                        // Example: "dimension12" becomes "12", which gives key 12. Leftover text
                        // that is not a number, such as "dim", makes Integer.valueOf throw
                        // NumberFormatException.
                        String replace = str2.replace("dimension", "");
                        if (!replace.isEmpty()) {
                            num = Integer.valueOf(replace);
                        }
                    }
                }
                // Keys with no mapping are dropped. When two keys map to the same number, the one
                // iterated last overwrites the other.
                if (num != null) {
                    // Masks APP_USR credentials in the value
                    String replaceAll = ((String) entry.getValue()).replaceAll("APP_USR-[0-9]+-[0-9]+-[^-]+-[0-9]", "OBFUSCATED");
                    hashMap.put(num, replaceAll);
                }
            }
        }
        return hashMap;
    }
}
