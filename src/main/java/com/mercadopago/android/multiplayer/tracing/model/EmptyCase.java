/*
 * Gson model of the empty-state block in a ResultEvent: a visibility flag and a description read
 * through getters, plus a picture URL.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import com.google.gson.annotations.SerializedName;

public class EmptyCase {

    private boolean visible;

    private String description;

    @SerializedName("picture_url")
    private String pictureUrl;

    public boolean isVisible() {
        return visible;
    }

    public String getDescription() {
        return description;
    }
}
