/*
 * Gson model read from the empty_case key of EventDetailDTO: a visibility flag, a picture URL and
 * a full name, each with a getter.
 */
package com.mercadopago.android.multiplayer.tracing.model;

import com.google.gson.annotations.SerializedName;

public class MainCase {
    private boolean visible;

    @SerializedName("picture_url")
    private String pictureUrl;

    @SerializedName("full_name")
    private String fullName;

    public boolean isVisible() {
        return visible;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getFullName() {
        return fullName;
    }
}
