package com.mercadopago.point.sdk.pax.protocol.responses;

/**
 * Complex response that needs no further parsing.
 */
public class PlainComplexResponse extends ComplexResponse {

    public PlainComplexResponse(final ComplexResponse response) {
        super(response);
    }
}
