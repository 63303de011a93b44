package com.quanerex.android.instore.dtos.vending;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.dtos.checkout.BusinessResult;

import java.io.Serializable;

/**
 * This class explains how we take an action after finish the vending process.
 */
@Model
public final class EndTransactionResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of instances written with the previous one.
     */
    private static final long serialVersionUID = 737398497918274692L;

    /**
     * Describes if the transaction closure was successful.
     */
    private final boolean success;

    /**
     * returns the next view to load
     */
    private final BusinessResult businessResult;

    /**
     * Transaction tracking information
     */
    private final TrackingInfo trackingInfo;

    /**
     * All fields are final and set only here. Nothing checks that businessResult or trackingInfo
     * is present, whatever success holds.
     */
    public EndTransactionResponse(final boolean success, final BusinessResult businessResult,
                                  final TrackingInfo trackingInfo) {
        this.success = success;
        this.businessResult = businessResult;
        this.trackingInfo = trackingInfo;
    }

    public BusinessResult getBusinessResult() {
        return businessResult;
    }

    public TrackingInfo getTrackingInfo() {
        return trackingInfo;
    }

    public boolean isSuccess() {
        return success;
    }
}
