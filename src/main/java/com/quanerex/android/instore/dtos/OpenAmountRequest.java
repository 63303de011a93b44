/*
 * Carries an open-amount request. Every constructor sets preference, QR code, POS id and tracking
 * info, while itemId, inStoreOrderId and extraAmounts are set only by the constructor that takes
 * them and stay null otherwise. All fields are public and mutable.
 */
package com.quanerex.android.instore.dtos;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.util.List;

@Model
public class OpenAmountRequest {

    public InstorePreference preference;

    public String qrCode;

    public String posId;

    public String itemId;

    public TrackingInfo trackingInfo;

    public String inStoreOrderId;

    public List<ExtraAmount> extraAmounts;

    public OpenAmountRequest(InstorePreference preference, String qrCode, String posId, TrackingInfo trackingInfo) {
        this.preference = preference;
        this.qrCode = qrCode;
        this.posId = posId;
        this.trackingInfo = trackingInfo;
    }

    @Override
    public String toString() {
        // Leaves out inStoreOrderId and extraAmounts, so two requests that differ only in those
        // print the same text.
        return "OpenAmountRequest{" +
            "preference=" + preference +
            ", qrCode='" + qrCode + '\'' +
            ", posId='" + posId + '\'' +
            ", itemId='" + itemId + '\'' +
            ", trackingInfo='" + trackingInfo + '\'' +
            '}';
    }

    public OpenAmountRequest(InstorePreference preference, String qrCode, String posId, TrackingInfo trackingInfo, String itemId, String inStoreOrderId) {
        this.preference = preference;
        this.qrCode = qrCode;
        this.posId = posId;
        this.trackingInfo = trackingInfo;
        this.itemId = itemId;
        this.inStoreOrderId = inStoreOrderId;
    }

    /**
     * Takes extraAmounts before trackingInfo, unlike the other constructors where trackingInfo is
     * the fourth argument.
     */
    public OpenAmountRequest(InstorePreference preference, String qrCode, String posId, List<ExtraAmount> extraAmounts, TrackingInfo trackingInfo) {
        this.preference = preference;
        this.qrCode = qrCode;
        this.posId = posId;
        this.extraAmounts = extraAmounts;
        this.trackingInfo = trackingInfo;
    }
}
