/*
 * Parses a JSON object string into a Map by building a Gson instance per call with the shared
 * MapDeserializer registered for the Map<String, Object> type. A null input returns null without
 * touching Gson.
 */
package com.quanerex.android.instore.buyerqr.utils;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class JsonMapUtils {
    /**
     * Shared by every call to parseMap. It is stateless as far as this class uses it.
     */
    public static final MapDeserializer deserializer = new MapDeserializer();

    private JsonMapUtils() {
        throw new AssertionError("Util classes shouldn't be instantiated.");
    }

    public static Map parseMap(String json) {
        MapDeserializer mapDeserializer = deserializer;
        if (json == null) {
            return null;
        }
        // Registers the deserializer for map values before parsing
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(new TypeToken<Map<String, Object>>() {
        }.getType(), mapDeserializer);
        // The same TypeToken type is used both for registration and for parsing, so Gson routes
        // the top-level object through the registered deserializer.
        return (Map) builder.create().fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }
}
