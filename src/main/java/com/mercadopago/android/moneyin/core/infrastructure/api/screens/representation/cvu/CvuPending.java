/*
 * Pending-state message with a title, a description, and a button caption and deeplink. The
 * SerializedName keys repeat the field names, so the JSON keys stay fixed even if the fields are
 * renamed.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.screens.representation.cvu;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CvuPending implements Serializable {

    private String title;
    private String description;
    @SerializedName("buttonTitle")
    private String buttonTitle;
    @SerializedName("buttonDeeplink")
    private String buttonDeeplink;

    public CvuPending(String title, String description, String buttonTitle, String buttonDeeplink) {
        this.title = title;
        this.description = description;
        this.buttonTitle = buttonTitle;
        this.buttonDeeplink = buttonDeeplink;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    /**
     * Named getDeeplink, but it returns the buttonDeeplink field.
     */
    public String getDeeplink() {
        return buttonDeeplink;
    }
}
