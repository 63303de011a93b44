/*
 * Turns the items query parameter of a recommendations URI into a list of AddItemBody entries,
 * each with status active.
 */
package com.quanerex.android.cart.manager;

import android.net.Uri;

import com.quanerex.android.cart.manager.networking.dto.AddItemBody;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecommendationUriParser {

    private RecommendationUriParser() { /* no-op*/ }

    /**
     * Parses the "items" query parameter, a comma separated list of
     * itemId[-quantity[-variationId]] entries.
     */
    public static ArrayList<AddItemBody> parseRecommendationItems(final Uri uri) {
        // The check uses contains, not startsWith, so the prefix may appear anywhere in the URI
        // string; any other URI, or one without items, yields null rather than an empty list.
        if (!uri.toString().contains("meli://cart-congrats/recommendations") ||
            uri.getQueryParameter("items") == null) {
            return null;
        }

        final ArrayList<AddItemBody> items = new ArrayList<>();
        final List<String> itemString = Arrays.asList(uri.getQueryParameter("items").split(","));
        for (String item : itemString) {
            final AddItemBody addItemBody = new AddItemBody();
            final List<String> itemSplit = Arrays.asList(item.split("-"));

            // The entry "-" splits into an empty array, so it is still added with no fields set,
            // while an empty entry from "A,,B" gets item id "" and quantity 1.
            if (!itemSplit.isEmpty()) {
                addItemBody.setItemId(itemSplit.get(0));
                // For example, "ABC-2-V9" gives item ABC, quantity 2 and variation V9, while "XYZ"
                // gives quantity 1. A non-numeric quantity throws NumberFormatException out of the
                // method.
                addItemBody.setQuantity(itemSplit.size() > 1 ? Integer.parseInt(itemSplit.get(1)) : 1);
                if (itemSplit.size() > 2) {
                    addItemBody.setVariationId(itemSplit.get(2));
                }
                addItemBody.setStatus("active");
            }
            items.add(addItemBody);
        }

        return items;
    }
}
