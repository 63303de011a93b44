/*
 * Holds the authorization answer for a payment method, namely its id, an auth code and a
 * second-factor marker, all set once from a Builder through the private constructor.
 */
package com.mercadopago.payment.dto;

import com.google.android.gms.common.annotation.KeepName;

import java.io.Serializable;

@KeepName
public class PaymentAuth implements Serializable {

    public final String paymentMethodId;

    public final String authCode;

    public final String secondAuthFactor;

    private PaymentAuth(Builder builder) {
        this.paymentMethodId = builder.paymentMethodId;
        this.authCode = builder.authCode;
        this.secondAuthFactor = builder.secondAuthFactor;
    }

    /**
     * True only when secondAuthFactor is exactly the string required. Null, any other value, or a
     * different letter case gives false, and calling equals on the literal keeps a null field from
     * throwing.
     */
    public boolean isSecondPasswordRequired() {
        return "required".equals(secondAuthFactor);
    }

    @Override
    public String toString() {
        return "PaymentAuth{" +
                "paymentMethodId='" + paymentMethodId + '\'' +
                ", authCode='" + authCode + '\'' +
                ", secondAuthFactor='" + secondAuthFactor + '\'' +
                '}';
    }

    public static class Builder {

        private String paymentMethodId;

        private String authCode;

        private String secondAuthFactor;
    }
}
