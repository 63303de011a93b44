/*
 * Checked exception that holds a ProtocolPayload so the catcher can inspect it.
 */
package com.mercadopago.point.sdk.pax.exceptions;

import com.mercadopago.point.sdk.pax.protocol.vo.ProtocolPayload;

public class CheckCardException extends Exception {

    private ProtocolPayload payloadHolder;

    public CheckCardException(final ProtocolPayload payloadHolder) {
        this.payloadHolder = payloadHolder;
    }

    public ProtocolPayload getPayloadHolder() {
        return payloadHolder;
    }

}
