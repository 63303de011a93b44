/*
 * Gson deserializer for badges: it reads the nested type field first, and only when that maps to
 * REGULAR does it turn the whole element into a BadgeDM; otherwise it returns null.
 */
package com.quanerex.android.mp3.drawer.data.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.quanerex.android.mp3.drawer.data.model.BadgeDM;
import com.quanerex.android.mp3.drawer.data.model.BadgeTypeDM;

import java.lang.reflect.Type;

public final class BadgeDeserializer implements JsonDeserializer {
    /**
     * Only regular badges are deserialized; any other or missing type yields null.
     */
    @Override
    public final Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonElement badgeType = json.getAsJsonObject().get("type");
        BadgeTypeDM type = context != null
                ? (BadgeTypeDM) context.deserialize(badgeType, BadgeTypeDM.class)
                : null;
        // With no context the type stays null, so this branch never calls the null context.
        return type == BadgeTypeDM.REGULAR
                ? (BadgeDM) context.deserialize(json, BadgeDM.class)
                : null;
    }
}
