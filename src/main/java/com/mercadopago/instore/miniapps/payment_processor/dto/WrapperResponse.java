/*
 * Pairs a PaymentResponse with a BusinessResult, both fixed when the object is constructed and
 * read back through two getters.
 */
package com.mercadopago.instore.miniapps.payment_processor.dto;

import java.io.Serializable;

public class WrapperResponse implements Serializable {

    protected final PaymentResponse raw;
    protected final BusinessResult businessResult;

    public WrapperResponse(final PaymentResponse raw, final BusinessResult businessResult) {
        this.raw = raw;
        this.businessResult = businessResult;
    }

    @Override
    public String toString() {
        return "WrapperResponse{" +
            "raw=" + raw +
            "businessResult=" + businessResult +
            '}';
    }

    /**
     * Returns the field named raw under the name used by callers.
     */
    public PaymentResponse getPaymentResponse(){
        return raw;
    }


    public BusinessResult getBusinessResult(){
        return businessResult;
    }
}
