/*
 * Carries tracking data as well-known and unknown string-keyed maps, with static helpers that
 * merge two instances and treat null as empty. Getters hand out fresh HashMap copies;
 * mergeWellKnowEntries alone writes into a stored map.
 */
package com.quanerex.android.discounts.payers.checkout.models;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Model
public class TrackingInfo implements Serializable {
    private static final long serialVersionUID = -234716811376846362L;

    private Map<String, ?> wellKnownEntries;
    private Map<String, ?> unknownEntries;

    public TrackingInfo() {
    }

    /**
     * Swaps null for a new instance whose null maps read back as empty.
     */
    public static TrackingInfo getOrDefault(TrackingInfo trackingInfo) {
        if (trackingInfo == null) {
            return new TrackingInfo();
        }
        return trackingInfo;
    }

    public TrackingInfo(Map<String, ?> wellKnownEntries, Map<String, ?> unknownEntries) {
        this.wellKnownEntries = wellKnownEntries;
        this.unknownEntries = unknownEntries;
    }

    /**
     * The second's unknown entries win on duplicate keys: {a:1, b:2} merged with {b:3} gives {a:1,
     * b:3}. Well-known entries come from the first only, and neither input changes.
     */
    public static TrackingInfo mergeUnknownEntries(TrackingInfo firstTrackingInfo, TrackingInfo secondTrackingInfo) {
        Map<String, Object> unknownEntries = getOrDefault(firstTrackingInfo).getUnknownEntries();
        unknownEntries.putAll(getOrDefault(secondTrackingInfo).getUnknownEntries());
        return new TrackingInfo(getOrDefault(firstTrackingInfo).getWellKnownEntries(), unknownEntries);
    }

    /**
     * Adds the second's well-known entries into the first's own map in place and returns the
     * first. A null first, or one without a well-known map, yields an instance that ignores the
     * second's entries.
     */
    public static TrackingInfo mergeWellKnowEntries(TrackingInfo firstTrackingInfo, TrackingInfo secondTrackingInfo) {

        TrackingInfo instanceTrackingInfo = getOrDefault(firstTrackingInfo);
        if (secondTrackingInfo != null) {

            Map<String, Object> newWellKnownEntries = secondTrackingInfo.getWellKnownEntries();

            Map currentWellKnownEntries = instanceTrackingInfo.wellKnownEntries;
            if (currentWellKnownEntries != null) {
                currentWellKnownEntries.putAll(newWellKnownEntries);
            }
        }

        return instanceTrackingInfo;
    }

    public Map<String, Object> getUnknownEntries() {
        return unknownEntries == null ? new HashMap<String, Object>() : new HashMap<>(unknownEntries);
    }

    /**
     * Absent keys are skipped rather than mapped to null; a null keys array gives an empty map.
     */
    public Map<String, ?> getWellKnownEntries(String... keys) {
        Map<String, Object> result = new HashMap<>();
        Map<String, Object> wellKnownEntries = getWellKnownEntries();
        if (keys != null) {
            for (String key : keys) {
                if (wellKnownEntries.containsKey(key)) {
                    result.put(key, wellKnownEntries.get(key));
                }
            }
        }
        return result;
    }

    public Map<String, Object> getWellKnownEntries() {
        return wellKnownEntries == null ? new HashMap<String, Object>() : new HashMap<>(wellKnownEntries);
    }

    /**
     * Unknown entries go in last, so they win on shared keys.
     */
    public Map<String, Object> getAllEntries() {
        Map<String, Object> newMap = new HashMap<>();
        newMap.putAll(getWellKnownEntries());
        newMap.putAll(getUnknownEntries());
        return newMap;
    }

    /**
     * Filters only the well-known side; all unknown entries are kept and override matching keys.
     */
    public Map<String, Object> getAllEntriesWithKeys(String... keys) {
        Map<String, Object> newMap = new HashMap<>(getWellKnownEntries(keys));
        newMap.putAll(getUnknownEntries());
        return newMap;
    }
}
