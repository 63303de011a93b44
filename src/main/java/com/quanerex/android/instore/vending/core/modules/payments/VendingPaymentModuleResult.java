package com.quanerex.android.instore.vending.core.modules.payments;

import com.quanerex.android.instore.dtos.Screen;
import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.dtos.checkout.BusinessResult;
import com.quanerex.android.instore.dtos.checkout.PaymentResponse;
import com.quanerex.android.instore.vending.core.modules.BaseVendingModuleResult;
import com.quanerex.android.instore.vending.payment.entities.VendingPaymentResponse;

/**
 * Wraps an optional VendingPaymentResponse with the inherited status and a flag for a failed
 * payment connection. Each getter reaches into the wrapped response and returns null when the
 * response, or for two getters the vending data inside it, is missing. Callers can therefore read
 * a result built with a null response without checks, but must treat each returned value as
 * nullable.
 */
public class VendingPaymentModuleResult extends BaseVendingModuleResult {

    private static final long serialVersionUID = 8530135197396281398L;
    private final VendingPaymentResponse vendingPaymentResponse;
    private final boolean paymentConnectionFailed;

    /**
     * Shorthand for the three-argument constructor with paymentConnectionFailed set to false.
     */
    public VendingPaymentModuleResult(final int status, final VendingPaymentResponse vendingPaymentResponse) {
        this(status, vendingPaymentResponse, false);
    }

    public VendingPaymentModuleResult(final int status, final VendingPaymentResponse vendingPaymentResponse,
        final boolean paymentConnectionFailed) {
        super(status);
        this.vendingPaymentResponse = vendingPaymentResponse;
        this.paymentConnectionFailed = paymentConnectionFailed;
    }

    /**
     * This null check and the matching checks in the next three getters let a result with no
     * response return null instead of throwing.
     */
    public BusinessResult getBusinessResult() {
        return vendingPaymentResponse == null ? null : vendingPaymentResponse.getBusinessResult();
    }

    public PaymentResponse getPaymentResponse() {
        return vendingPaymentResponse == null ? null : vendingPaymentResponse.getPaymentResponse();
    }

    public Screen getScreen() {
        return vendingPaymentResponse == null ? null : vendingPaymentResponse.getScreen();
    }

    public TrackingInfo getTrackingInfo() {
        return vendingPaymentResponse == null ? null : vendingPaymentResponse.getTrackingInfo();
    }

    /**
     * Checks two levels: a present response whose vending data is null still yields null for the
     * transaction id, and the vending code getter below does the same.
     */
    public String getTransactionId() {
        return vendingPaymentResponse != null && vendingPaymentResponse.getVendingData() != null ? vendingPaymentResponse.getVendingData().getTransactionId() : null;
    }

    public String getVendingCode() {
        return vendingPaymentResponse != null && vendingPaymentResponse.getVendingData() != null ? vendingPaymentResponse.getVendingData().getVendingCode() : null;
    }

    /**
     * Set only through the three-argument constructor and independent of status, so a failed
     * connection does not by itself make isFailed true.
     */
    public boolean isPaymentConnectFailed() {
        return paymentConnectionFailed;
    }
}
