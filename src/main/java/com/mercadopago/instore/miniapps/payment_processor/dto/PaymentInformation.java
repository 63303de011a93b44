/*
 * An immutable, Serializable bundle of internal metadata, merchant order, access token, meliId and
 * flow. PaymentProcessorFactory fills it from the checkout data and the current session. The
 * processor reads it in createRequest and passes it on to PaymentFragmentFactory.
 */
package com.mercadopago.instore.miniapps.payment_processor.dto;

import java.io.Serializable;

public class PaymentInformation implements Serializable {

    public final InternalMetadata internalMetadata;
    public final MerchantOrder merchantOrder;
    public final String accessToken;
    public final String meliId;
    public final String flow;

    public PaymentInformation(InternalMetadata internalMetadata, MerchantOrder merchantOrder, String accessToken, String meliId, String flow) {
        this.internalMetadata = internalMetadata;
        this.merchantOrder = merchantOrder;
        this.accessToken = accessToken;
        this.meliId = meliId;
        this.flow = flow;
    }
}
