/*
 * Package-private immutable holder for a device profile id, a screen id, an in-store session id
 * and VendingData. The constructor stores each argument as given, with no null or format checks,
 * and each getter returns its field unchanged. The VendingData object is not copied, so changes
 * made to it elsewhere show through getVendingData.
 */
package com.quanerex.android.instore.vending.endtransaction;

import com.quanerex.android.instore.dtos.vending.VendingData;

class EndTransactionRequest {
    private final String deviceProfileId;
    private final String screenId;
    private final String inStoreSessionId;
    private final VendingData vendingData;

    public EndTransactionRequest(String deviceProfileId,
                                 String screenId,
                                 String inStoreSessionId,
                                 final VendingData vendingData) {
        this.deviceProfileId = deviceProfileId;
        this.screenId = screenId;
        this.inStoreSessionId = inStoreSessionId;
        this.vendingData = vendingData;
    }

    public String getDeviceProfileId() {
        return deviceProfileId;
    }

    public String getInStoreSessionId() {
        return inStoreSessionId;
    }

    public String getScreenId() {
        return screenId;
    }

    public VendingData getVendingData() {
        return vendingData;
    }
}
