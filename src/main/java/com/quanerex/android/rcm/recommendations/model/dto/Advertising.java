/*
 * Serializable model holding one advertising click URL, filled by Gson through the click_url name,
 * by the string constructor, or from a map keyed by that same name.
 */
package com.quanerex.android.rcm.recommendations.model.dto;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;
import java.util.Map;

@Model
public class Advertising implements Serializable {

    private static final long serialVersionUID = 6216643212735960415L;
    private static final String ADVERTISING_CLICK_URL = "click_url";

    @SerializedName("click_url")
    private String clickUrl;

    @SuppressWarnings("unused")
    public Advertising() {
        //Do nothing
    }

    @SuppressWarnings("unused")
    public Advertising(final String clickUrl) {
        this.clickUrl = clickUrl;
    }

    /**
     * An absent key leaves clickUrl null; a value that is not a String throws ClassCastException,
     * and a null map throws NullPointerException.
     */
    public Advertising(final Map<String, Object> data) {
        this.clickUrl = (String) data.get(ADVERTISING_CLICK_URL);
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public void setClickUrl(final String clickUrl) {
        this.clickUrl = clickUrl;
    }

    @Override
    public String toString() {
        return "Button{" + "click_url='" + clickUrl + '\'' + '}';
    }
}
