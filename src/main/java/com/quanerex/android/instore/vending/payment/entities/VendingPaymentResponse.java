/*
 * Serializable, read-only view over a VendingWrapperResponse: every getter forwards to the
 * wrapper, and getVendingData returns its vending operation context. A null wrapper makes every
 * getter throw NullPointerException. Serializing an instance also serializes the wrapper, so the
 * wrapper's runtime class must be Serializable as well.
 */
package com.quanerex.android.instore.vending.payment.entities;

import com.quanerex.android.instore.dtos.Screen;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.dtos.checkout.BusinessResult;
import com.quanerex.android.instore.dtos.checkout.PaymentResponse;
import com.quanerex.android.instore.dtos.vending.VendingData;
import com.quanerex.android.instore.dtos.vending.VendingWrapperResponse;

import java.io.Serializable;

public class VendingPaymentResponse implements Serializable {

    private static final long serialVersionUID = -5005641181725742965L;

    private final VendingWrapperResponse vendingWrapperResponse;

    public VendingPaymentResponse(VendingWrapperResponse vendingWrapperResponse) {
        this.vendingWrapperResponse = vendingWrapperResponse;
    }

    public BusinessResult getBusinessResult() {
        return vendingWrapperResponse.getBusinessResult();
    }

    public PaymentResponse getPaymentResponse() {
        return vendingWrapperResponse.getPaymentResponse();
    }

    /**
     * @return first Screen in the response
     */
    public Screen getScreen() {
        // Needs screens info holding at least one screen; only index 0 is read, and any later
        // screens are ignored.
        return vendingWrapperResponse.getScreensInfo().screens.get(0);
    }

    public TrackingInfo getTrackingInfo() {
        return vendingWrapperResponse.getTrackingInfo();
    }

    public VendingData getVendingData() {
        return vendingWrapperResponse.getVendingOperationContext();
    }

}
