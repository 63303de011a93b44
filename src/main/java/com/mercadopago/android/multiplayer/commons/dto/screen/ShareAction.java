/*
 * Holds one share option that Gson deserializes: a label, a message, a short URL and a phone
 * number. All four are fixed at construction and read through getters, and the class is
 * Serializable so instances can go through Java serialization.
 */
package com.mercadopago.android.multiplayer.commons.dto.screen;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public final class ShareAction implements Serializable {

    public static final ShareActionCompanion Companion = new ShareActionCompanion(null);
    private static final long serialVersionUID = -8185722208831674125L;
    private final String label;
    private final String message;
    /**
     * Gson reads this field from the JSON key short_url and phoneNumber from phone_number, while
     * label and message use their own field names.
     */
    @SerializedName("short_url")
    private final String shortUrl;
    @SerializedName("phone_number")
    private final String phoneNumber;

    public ShareAction(String label, String message, String shortUrl, String phoneNumber) {
        this.label = label;
        this.message = message;
        this.shortUrl = shortUrl;
        this.phoneNumber = phoneNumber;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getShortUrl() {
        return this.shortUrl;
    }
}
