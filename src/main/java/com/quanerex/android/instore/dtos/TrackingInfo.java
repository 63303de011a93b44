/*
 * Tracking data kept in two maps, well-known entries and unknown entries. The getters return fresh
 * HashMap copies, which are empty when a map is null, so callers cannot change the stored maps
 * through them. The static helpers treat a null TrackingInfo as empty. mergeUnknownEntries builds
 * a new instance, while mergeWellKnowEntries writes into the first argument's own well-known map.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Model
public class TrackingInfo implements Serializable {

    public static final String TRACKING_INFO = "tracking_info";

    private static final long serialVersionUID = 8586287094928062658L;

    private Map<String, ?> wellKnownEntries;

    private Map<String, ?> unknownEntries;

    private Map<String, Object> getMapOrDefault(Map<String, ?> map) {
        return map == null ? new HashMap<>() : new HashMap<>(map);
    }

    public TrackingInfo() {
    }

    public static TrackingInfo getOrDefault(final TrackingInfo trackingInfo) {
        return trackingInfo == null ? new TrackingInfo() : trackingInfo;
    }

    public static TrackingInfo mergeUnknownEntries(final TrackingInfo a, final TrackingInfo b) {
        // b's entries override a's on equal keys; for example, unknown maps {x:1} and {x:2, y:3}
        // merge into {x:2, y:3}. The result's well-known map is a copy of a's.
        Map<String, Object> mergedMap = getOrDefault(a).getUnknownEntries();
        mergedMap.putAll(getOrDefault(b).getUnknownEntries());
        return new TrackingInfo(getOrDefault(a).getWellKnownEntries(), mergedMap);
    }

    /**
     * Returns a itself when it is non-null and adds b's well-known entries into a's stored map, so
     * a is changed in place. Nothing is added when that stored map is null, including when a was
     * null and a fresh instance is returned.
     */
    public static TrackingInfo mergeWellKnowEntries(final TrackingInfo a, final TrackingInfo b) {
        final TrackingInfo trackingInfo = getOrDefault(a);

        if (b != null) {
            trackingInfo.putAllWellKnowEntries(b.getWellKnownEntries());
        }

        return trackingInfo;
    }

    @SuppressWarnings("unchecked")
    private void putAllWellKnowEntries(final Map<String, Object> mapToAdd) {
        // Writes into the stored map object itself, which is the one given to the constructor.
        if (wellKnownEntries != null) {
            ((Map<String, Object>) wellKnownEntries).putAll(mapToAdd);
        }
    }

    public Map<String, Object> getAllEntries() {
        Map<String, Object> allData = new HashMap<>();
        // Unknown entries are added last, so they win on any key present in both maps.
        allData.putAll(getWellKnownEntries());
        allData.putAll(getUnknownEntries());
        return allData;
    }

    public Map<String, Object> getAllEntriesWithKeys(String... keys) {
        Map<String, Object> allData = new HashMap<>(getWellKnownEntries(keys));
        allData.putAll(getUnknownEntries());
        return allData;
    }

    public Map<String, Object> getUnknownEntries() {
        return getMapOrDefault(unknownEntries);
    }

    public Map<String, Object> getWellKnownEntries() {
        return getMapOrDefault(wellKnownEntries);
    }

    public TrackingInfo(final Map<String, ?> wellKnownEntries,
                        final Map<String, ?> unknownEntries) {

        this.wellKnownEntries = wellKnownEntries;
        this.unknownEntries = unknownEntries;
    }

    /**
     * Keys missing from the well-known map are skipped, and a null keys array gives an empty map;
     * for example, keys (a, z) over {a:1, b:2} give {a:1}.
     */
    public Map<String, ?> getWellKnownEntries(final String... keys) {
        final Map<String, Object> filteredMap = new HashMap<>();
        final Map<String, ?> currentMap = getWellKnownEntries();

        if (keys != null) {
            for (final String key : keys) {
                if (currentMap.containsKey(key)) {
                    filteredMap.put(key, currentMap.get(key));
                }
            }
        }

        return filteredMap;
    }
}
