/*
 * Envelope that pairs a payment result with optional business or custom success-screen content.
 * Getter names differ from field names: getPaymentResponse reads the field named payment.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.payments.representation;

import com.mercadopago.android.moneyin.dto.congrats.CustomCongrats;

import java.io.Serializable;

public class WrapperResponse implements Serializable{

    private BusinessCongrats businessCongrats;
    private CustomCongrats customCongrat;

    private PaymentResponse payment;

    public PaymentResponse getPaymentResponse() {
        return payment;
    }

    public BusinessCongrats getBusinessCongrats(){ return businessCongrats; }

    public CustomCongrats getCustomCongrat() { return customCongrat; }
}
