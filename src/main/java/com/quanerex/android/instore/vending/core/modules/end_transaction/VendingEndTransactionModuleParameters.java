/*
 * Immutable, serializable input for ending a vending transaction: the vending data, a screen id
 * and tracking information, each stored as given.
 */
package com.quanerex.android.instore.vending.core.modules.end_transaction;

import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.dtos.vending.VendingData;

import java.io.Serializable;

public class VendingEndTransactionModuleParameters implements Serializable {

    private static final long serialVersionUID = 5387786934897928710L;
    private final VendingData vendingData;
    private final String screenId;
    private final TrackingInfo trackingInfo;

    public VendingEndTransactionModuleParameters(final VendingData vendingData, final String screenId, final TrackingInfo trackingInfo) {
        this.vendingData = vendingData;
        this.screenId = screenId;
        this.trackingInfo = trackingInfo;
    }

    public String getScreenId() {
        return screenId;
    }

    /**
     * Returns the same trackingInfo passed to the constructor; the getter name differs from the
     * field name.
     */
    public TrackingInfo getTrackingInfoPayment() {
        return trackingInfo;
    }

    public VendingData getVendingData() {
        return vendingData;
    }
}
