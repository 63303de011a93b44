/*
 * Carries one bank's display data as Gson reads it from JSON: an id, a description, logo image
 * paths at normal and retina density, and a width and height. It is Serializable, as is
 * BankAccount, which holds one Bank.
 */
package com.quanerex.android.mp_withdrawbank.withdraw_bank.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Bank implements Serializable {

    private String description;
    /**
     * Height and width are strings, not numbers, so any caller must parse them before using them
     * as sizes.
     */
    private String height;
    private String id;

    /**
     * Gson fills this from the png_src key, so a JSON key named logoPng would be ignored.
     */
    @SerializedName("png_src")
    private String logoPng;

    /**
     * Filled from png_retina_src; the png_src path above is kept separately.
     */
    @SerializedName("png_retina_src")
    private String logoRetina;

    private String width;

    /* Getters */
    public String getDescription() {
        return description;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public String getLogoPng() {
        return logoPng;
    }

    public String getLogoRetina() {
        return logoRetina;
    }

    public String getWidth() {
        return width;
    }

    /* Setters */
    public void setDescription(final String description) {
        this.description = description;
    }

    public void setHeight(final String height) {
        this.height = height;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setLogoPng(final String logoPng) {
        this.logoPng = logoPng;
    }

    public void setLogoRetina(final String logoRetina) {
        this.logoRetina = logoRetina;
    }

    public void setWidth(final String width) {
        this.width = width;
    }
}
