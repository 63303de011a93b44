/*
 * Turns a deep-link payload into a flat string map for the favorite flow. The payload JSON is read
 * into a Bookmark, only its item_id is copied out, and flow is fixed to favorite.
 */
package com.quanerex.android.registration.core.deeplink.strategies;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.Serializer;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.HashMap;
import java.util.Map;

public class FavoriteParserStrategy implements ParserStrategy {

    @Override
    public Map<String, String> parse(String deepLink, String payload) {
        Bookmark bookmark = (Bookmark) Serializer.getInstance().deserialize(payload, Bookmark.class);
        Map<String, String> parsed = new HashMap<>();
        // If the payload has no item_id, the map still gets the item_id key, with a null value,
        // because HashMap accepts null values.
        parsed.put("item_id", bookmark.itemId);
        parsed.put("flow", "favorite");
        return parsed;
    }

    @Model
    static class Bookmark {
        @SerializedName("item_id")
        String itemId;

        @Override
        public String toString() {
            return "Bookmark{" +
                    "itemId='" + itemId + "\'" +
                    "}";
        }
    }
}
