/*
 * Builds an ordered map of tracking parameters from an animation's fields and leaves out every
 * field that is null.
 */
package com.quanerex.android.wallet.home.api.orchestrator.tracking;

import com.quanerex.android.wallet.home.api.orchestrator.data.model.AnimationData;

import java.util.LinkedHashMap;

public final class AnimationTracker {
    public static final AnimationTracker INSTANCE = new AnimationTracker();

    private AnimationTracker() {
    }

    /**
     * Skipping null values means an absent field produces no key at all, rather than a key mapped
     * to null.
     */
    public static void putIfNotNull(LinkedHashMap<String, Object> params, String key, Object value) {
        if (value != null) {
            params.put(key, value);
        }
    }

    /**
     * Keys keep insertion order: section_id, blocking, frequency, id, loop, retry. For example,
     * data with only id and loop set yields exactly two entries, id then loop.
     */
    public static LinkedHashMap<String, Object> buildParams(AnimationData data) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        putIfNotNull(params, "section_id", data.getAnimationSection());
        putIfNotNull(params, "blocking", data.getBlocking());
        putIfNotNull(params, "frequency", data.getFrequency());
        putIfNotNull(params, "id", data.getId());
        putIfNotNull(params, "loop", data.getLoop());
        putIfNotNull(params, "retry", data.getRetry());
        return params;
    }
}
