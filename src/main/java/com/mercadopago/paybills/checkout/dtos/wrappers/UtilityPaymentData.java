/*
 * Bundles payment data with the utility id and site id; toString prints only the payment data and
 * utility id, leaving the site id out.
 */
package com.mercadopago.paybills.checkout.dtos.wrappers;

import com.mercadopago.paybills.checkout.dtos.PaymentData;

public class UtilityPaymentData {
    public final PaymentData paymentData;
    public final Long utilityId;
    public final String siteId;

    public UtilityPaymentData(final PaymentData paymentData, final Long utilityId, final String siteId) {
        this.paymentData = paymentData;
        this.utilityId = utilityId;
        this.siteId = siteId;
    }

    @Override
    public String toString() {
        return "UtilityPaymentData { " +
                " paymentData='" + paymentData +
                "', utilityId=" + utilityId +
                "}";
    }
}
