/*
 * Gson-mapped holder for the congrats section of a landing: an image value and a map from wording
 * keys to texts, read from JSON keys of the same names and left null when absent.
 */
package com.quanerex.android.profileengine.peui.core.dto;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Model that represents the congrats section.
 */
public class Congrats {

    @SerializedName("image")
    private String image;

    @SerializedName("wordings")
    private Map<String, String> wordings;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Map<String, String> getWordings() {
        return wordings;
    }

    public void setWordings(Map<String, String> wordings) {
        this.wordings = wordings;
    }
}
