/*
 * Gson-mapped line item with a title, description, quantity, unit price, picture URL and subtitle.
 * Only the description, picture URL and subtitle have getters.
 */
package com.mercadopago.instore.miniapps.dto;

import com.google.gson.annotations.SerializedName;

public class Item {
    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("quantity")
    private int quantity;

    /**
     * Declared int, so a fractional unit_price such as 12.5 cannot be held.
     */
    @SerializedName("unit_price")
    private int unitPrice;

    @SerializedName("picture_url")
    private String pictureUrl;

    @SerializedName("subtitle")
    private String subtitle;

    public String getDescription() {
        return description;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
