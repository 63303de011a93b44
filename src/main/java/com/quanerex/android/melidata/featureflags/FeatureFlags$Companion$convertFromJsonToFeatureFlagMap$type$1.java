/*
 * Subclasses TypeToken so that Gson can read the generic type, a ConcurrentHashMap from String to
 * FeatureFlag, at runtime despite erasure.
 */
package com.quanerex.android.melidata.featureflags;

import com.google.gson.reflect.TypeToken;

import java.util.concurrent.ConcurrentHashMap;

public final class FeatureFlags$Companion$convertFromJsonToFeatureFlagMap$type$1 extends TypeToken<ConcurrentHashMap<String, FeatureFlag>> {
}
