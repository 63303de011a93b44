/*
 * Gson-mapped display content with title, icon, message, default image and action list;
 * default_image is the only renamed key, and title is the only field with a setter.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Formatted {

    private String title;
    private String icon;
    private String message;
    @SerializedName("default_image")
    private String defaultImage;
    private List<Actions> actions;

    public List<Actions> getActions() {
        return actions;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getMessage() {
        return message;
    }

    public String getDefaultImage() {
        return defaultImage;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
