/*
 * Holds one cart entry read from JSON by Gson: item_id and variation_id are mapped through
 * annotations, and quantity is mapped by its own name.
 */
package com.quanerex.android.registration.core.deeplink.strategies;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
class CartItem {

    @SerializedName("item_id")
    String itemId;
    /**
     * Kept as a string, so no number parsing or range check happens when it is read.
     */
    String quantity;

    @SerializedName("variation_id")
    String variationId;

    @Override
    public String toString() {
        return "Item{" +
                "itemId='" + itemId + '\'' +
                ", quantity='" + quantity + '\'' +
                ", variationId='" + variationId + '\'' +
                '}';
    }
}
