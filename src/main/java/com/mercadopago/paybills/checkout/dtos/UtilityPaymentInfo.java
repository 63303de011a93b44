/*
 * Immutable request data that ties a site id and a nullable utility id to the BPPaymentBody being
 * sent.
 */
package com.mercadopago.paybills.checkout.dtos;

public class UtilityPaymentInfo {

    public final String siteId;
    public final Long utilityId;

    public final BPPaymentBody paymentBody;

    public UtilityPaymentInfo(final String siteId, final Long utilityId,
        final BPPaymentBody paymentBody) {
        this.siteId = siteId;
        this.utilityId = utilityId;
        this.paymentBody = paymentBody;
    }
}
