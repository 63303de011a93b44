/*
 * Gson model for the acquisition congrats payload, with each field filled from the JSON key named
 * in its SerializedName annotation. Only text, shipment, addressLine and link have getters, so
 * congratsType, title, subtitle and userProfile are parsed but not read through this class.
 */
package com.quanerex.android.melicards.prepaid.acquisition.mlb.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.melicards.prepaid.acquisition.model.Link;

@Model
public class CongratsAcquisitionDTO {

    /**
     * Expose only takes effect when the Gson instance is built to exclude fields without it, and
     * each field here is marked for both reading and writing.
     */
    @Expose
    @SerializedName(value = "congratsType")
    private String congratsType;

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "subtitle")
    private String subtitle;

    @Expose
    @SerializedName(value = "link")
    private Link link;

    @Expose
    @SerializedName(value = "userProfile")
    private String userProfile;

    @Expose
    @SerializedName(value = "addressLine")
    private String addressLine;

    @Expose
    @SerializedName(value = "text")
    private String text;

    /**
     * A nested Shipment object that stays null when the JSON has no shipment key, because Gson
     * leaves absent fields at their defaults.
     */
    @Expose
    @SerializedName(value = "shipment")
    private Shipment shipment;

    public String getText() {
        return text;
    }

    public Shipment getShipment() {
        return shipment;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public Link getLink() {
        return link;
    }
}
