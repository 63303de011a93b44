/*
 * Maps the "picture_url" and "full_name" JSON keys through Gson into read-only strings, each null
 * when absent.
 */
package com.mercadopago.android.multiplayer.commons.model;

import com.google.gson.annotations.SerializedName;

public class Images {

    @SerializedName("picture_url")
    private String pictureUrl;
    @SerializedName("full_name")
    private String fullName;

    public String getPictureUrl() {
        return pictureUrl;
    }

    public String getFullName() {
        return fullName;
    }
}
