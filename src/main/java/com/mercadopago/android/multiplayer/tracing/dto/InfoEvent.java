/*
 * Holds one request entry as Gson maps it from JSON: a deep link, a reason, a description and
 * images, each read through a getter. ResponseHistory and MainEvent both keep lists of it.
 */
package com.mercadopago.android.multiplayer.tracing.dto;

import com.google.gson.annotations.SerializedName;
import com.mercadopago.android.multiplayer.commons.model.Images;

public class InfoEvent {

    @SerializedName("deeplink")
    private String deepLink;

    @SerializedName("reason")
    private String reason;

    @SerializedName("description")
    private String description;

    @SerializedName("images")
    private Images images;

    public String getDeepLink() {
        return deepLink;
    }

    public String getReason() {
        return reason;
    }

    public String getDescription() {
        return description;
    }

    public Images getImages() {
        return images;
    }
}
