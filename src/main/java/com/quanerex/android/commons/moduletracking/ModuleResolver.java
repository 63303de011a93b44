package com.quanerex.android.commons.moduletracking;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * Resolves views to a tag depending on their fully qualified class name.
 */
public final class ModuleResolver {

    public static final ArrayMap<String, ModuleTag> mappings = new ArrayMap<>();
    public static ModuleTag defaultMapping = new ModuleTag(null, "DEFAULT_MAPPING_UNKWOWN");

    private ModuleResolver() {
    }

    /**
     * Resolves a class name to a tag according to defined mappings.
     *
     * @param className The full qualified class name
     * @return The resolved {@link ModuleTag}.
     */
    public static ModuleTag resolve(String className) {
        ModuleTag resolved = null;
        String longestPrefixMatch = "";

        // The tag that better matches (e.g. its the longest) is returned
        for (Map.Entry<String, ModuleTag> entry : mappings.entrySet()) {
            String mapping = entry.getKey();
            // The strict comparison keeps the first of equally long matches. An empty key never
            // wins. For "a.b.C" with keys "a" and "a.b", the result is the tag for "a.b".
            if (className.startsWith(mapping) && longestPrefixMatch.length() < mapping.length()) {
                longestPrefixMatch = mapping;
                resolved = entry.getValue();
            }
        }
        // This covers no prefix matching, an empty map, or a match mapped to null. A null
        // className throws only when mappings is non-empty.
        if (resolved == null) {
            resolved = defaultMapping;
        }
        return resolved;
    }
}
