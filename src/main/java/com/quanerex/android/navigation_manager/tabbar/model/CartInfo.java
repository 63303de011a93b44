package com.quanerex.android.navigation_manager.tabbar.model;

import com.google.gson.annotations.SerializedName;

/**
 * The cart tab's badge data, read from the "response" JSON of the cart's items-quantity event (the
 * names the cart publishes it under). A fresh instance, or one parsed from an empty response,
 * holds no quantity.
 */
public class CartInfo {

    private Integer quantity;

    @SerializedName("accessibility_text")
    private String accessibilityText;

    private Boolean shouldAnimate;

    public CartInfo() {
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getAccessibilityText() {
        return accessibilityText;
    }

    /**
     * Whether the badge change should be animated; null when the event did not say.
     */
    public Boolean getShouldAnimate() {
        return shouldAnimate;
    }

    /**
     * The quantity, 0 when the event carried none.
     */
    public int getQuantityNotNull() {
        return quantity != null ? quantity : 0;
    }

    /**
     * Same as {@link #getQuantityNotNull()}.
     */
    public int getQuantityInt() {
        return getQuantityNotNull();
    }
}
