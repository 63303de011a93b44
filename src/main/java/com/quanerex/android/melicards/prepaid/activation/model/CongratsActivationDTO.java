/*
 * Gson model for the activation congrats screen. The keys link, link_2, link_3 and text_1 to
 * text_4 fill fields that the screen reads through final getters.
 */
package com.quanerex.android.melicards.prepaid.activation.model;

import com.google.gson.annotations.SerializedName;

public final class CongratsActivationDTO {

    @SerializedName(value = "link")
    private Link link;

    @SerializedName(value = "link_2")
    private Link link2;

    @SerializedName(value = "link_3")
    private Link link3;

    @SerializedName(value = "text_1")
    private String text1;

    /**
     * This value is optional, and the screen appends it to text1 only when it is present.
     */
    @SerializedName(value = "text_2")
    private String text2;

    @SerializedName(value = "text_3")
    private String text3;

    @SerializedName(value = "text_4")
    private String text4;

    /**
     * The JSON key "label" fills title, which has no getter.
     */
    @SerializedName(value = "label")
    private String title;

    public final Link getLink() {
        return link;
    }

    public final Link getLink2() {
        return link2;
    }

    public final Link getLink3() {
        return link3;
    }

    public final String getText1() {
        return text1;
    }

    public final String getText2() {
        return text2;
    }

    public final String getText3() {
        return text3;
    }

    public final String getText4() {
        return text4;
    }
}
