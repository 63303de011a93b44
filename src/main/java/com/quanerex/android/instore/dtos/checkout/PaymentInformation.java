/*
 * Immutable bundle of a merchant order, its untyped internal metadata, an access token, a meliId
 * and a flow name. The constructor sets all of them once, and callers read them through public
 * final fields.
 */
package com.quanerex.android.instore.dtos.checkout;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class PaymentInformation implements Serializable {

    private static final long serialVersionUID = 773628172572414692L;

    /**
     * Typed as Object, so serializing this class succeeds only if the runtime value is itself
     * Serializable.
     */
    public final Object internalMetadata;

    public final MerchantOrder merchantOrder;

    public final String accessToken;

    public final String meliId;

    public final String flow;

    public PaymentInformation(final Object internalMetadata, final MerchantOrder merchantOrder,
        final String accessToken, final String meliId, final String flow) {
        this.internalMetadata = internalMetadata;
        this.merchantOrder = merchantOrder;
        this.accessToken = accessToken;
        this.meliId = meliId;
        this.flow = flow;
    }
}
