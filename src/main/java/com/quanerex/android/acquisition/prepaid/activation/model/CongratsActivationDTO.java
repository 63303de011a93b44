/*
 * Immutable Gson-mapped model for a post-activation congratulations screen: a title, status and
 * icon, three links, four text lines and insurance data. The constructor stores its arguments
 * without any checks, so every getter may return null. The title field has no getter here.
 */
package com.quanerex.android.acquisition.prepaid.activation.model;

import com.google.gson.annotations.SerializedName;
import com.quanerex.android.acquisition.prepaid.activation.model.insurance.InsuranceDTO;
import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public final class CongratsActivationDTO {

    /**
     * Read from the JSON key "label", not "title".
     */
    @SerializedName("label")
    private final String title;

    @SerializedName("status")
    private final String status;

    @SerializedName("icon")
    private final String icon;

    @SerializedName("link")
    private final Link link;

    /**
     * The links map to "link", "link_2" and "link_3", and getLink, getLink2 and getLink3 return
     * them in that order.
     */
    @SerializedName("link_2")
    private final Link link2;

    @SerializedName("link_3")
    private final Link link3;

    /**
     * text1 to text4 come from the keys "text_1" to "text_4" and are returned by the matching
     * numbered getters.
     */
    @SerializedName("text_1")
    private final String text1;

    @SerializedName("text_2")
    private final String text2;

    @SerializedName("text_3")
    private final String text3;

    @SerializedName("text_4")
    private final String text4;

    /**
     * Filled from the "insurtech" key and returned by getInsuranceData.
     */
    @SerializedName("insurtech")
    private final InsuranceDTO insuranceData;

    public CongratsActivationDTO(String title, String status, String icon, Link link, Link link2, Link link3, String text1, String text2, String text3, String text4, InsuranceDTO insuranceData) {
        this.title = title;
        this.status = status;
        this.icon = icon;
        this.link = link;
        this.link2 = link2;
        this.link3 = link3;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.insuranceData = insuranceData;
    }

    public final String getIcon() {
        return this.icon;
    }

    public final InsuranceDTO getInsuranceData() {
        return this.insuranceData;
    }

    public final Link getLink() {
        return this.link;
    }

    public final Link getLink2() {
        return this.link2;
    }

    public final Link getLink3() {
        return this.link3;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getText1() {
        return this.text1;
    }

    public final String getText2() {
        return this.text2;
    }

    public final String getText3() {
        return this.text3;
    }

    public final String getText4() {
        return this.text4;
    }
}
