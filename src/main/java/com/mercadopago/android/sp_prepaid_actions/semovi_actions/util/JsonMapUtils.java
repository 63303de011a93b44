package com.mercadopago.android.sp_prepaid_actions.semovi_actions.util;

import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONObject;

/**
 * Stateless helpers. INSTANCE exists, but both methods are static.
 */
public final class JsonMapUtils {
    public static final JsonMapUtils INSTANCE = new JsonMapUtils();

    private JsonMapUtils() {
        super();
    }

    /**
     * This function converts an input {@link JSONObject} into a map
     * using {@link LinkedHashMap} in order to preserve keys insertion order
     *
     *
     * @return Map of JsonObject, or null if the input is null
     */
    public static LinkedHashMap toLinkedHashMap(JSONObject json) {
        // Catches the checked JSONException from get() so the method needs no throws clause.
        try {
            if (json == null) {
                return null;
            }
            // An empty JSON object yields an empty map, not null.
            LinkedHashMap map = new LinkedHashMap();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // Values are stored as get() returns them. Nested objects and arrays stay as
                // JSONObject or JSONArray, and JSON null stays JSONObject.NULL.
                map.put(key, json.get(key));
            }
            return map;
        } catch (Throwable throwable) {
            // Throws the original throwable unchanged. The RuntimeException return type only lets
            // this line end with throw.
            throw rethrow(throwable);
        }
    }

    /**
     * Rethrows the given throwable without declaring it, checked or not.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast never fails at runtime. Any throwable, checked or not,
        // propagates as is.
        throw (T) thrown;
    }
}
