/*
 * Response for a created preference giving its time to live, the polling interval and the external
 * reference; with no constructor or setters here, fields keep their defaults (0 and null) unless
 * filled from outside this class.
 */
package com.mercadopago.payment.flow.core.vo.seller;

public class PreferenceResponse {
    private long preferenceTtl;
    private long pullingTimeInterval;
    private String externalReference;

    public long getPreferenceTtl() {
        return preferenceTtl;
    }

    public long getPullingTimeInterval() {
        return pullingTimeInterval;
    }

    public String getExternalReference() {
        return externalReference;
    }
}
