/*
 * Holds the data of a utility payment confirmation, with the status limited at build time to the
 * values of the Status annotation. The first constructor takes an authorization code, and the
 * second takes issuer, installments and a card token. Each constructor leaves the other's fields
 * null.
 */
package com.mercadopago.paybills.dto;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class UtilityConfirmationRequest {
    /**
     * The only value the Status annotation allows.
     */
    public static final String STATUS_APPROVED = "approved";

    private String status;
    private String paymentMethodId;
    /**
     * Boxed, so these fields stay null when the authorization-code constructor is used.
     */
    private Long issuerId;
    private Integer installments;
    private String cardTokenId;
    private String authCode;

    public UtilityConfirmationRequest(@Status String status, String authCode, String paymentMethodId) {
        this.status = status;
        this.authCode = authCode;
        this.paymentMethodId = paymentMethodId;
    }

    public UtilityConfirmationRequest(@Status String status, String payment_method_id, Long issuerId,
                                      Integer installments, String cardTokenId) {
        this.status = status;
        this.paymentMethodId = payment_method_id;
        this.issuerId = issuerId;
        this.installments = installments;
        this.cardTokenId = cardTokenId;
    }

    public String getStatus() {
        return status;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public Integer getInstallments() {
        return installments;
    }

    public Long getIssuerId() {
        return issuerId;
    }

    public String getCardTokenId() {
        return cardTokenId;
    }

    @Override
    public String toString() {
        return "UtilityConfirmationRequest{" +
                "status='" + status + '\'' +
                ", paymentMethodId='" + paymentMethodId + '\'' +
                ", issuerId=" + issuerId +
                ", installments=" + installments +
                ", cardTokenId='" + cardTokenId + '\'' +
                '}';
    }

    /**
     * Source retention means lint checks the allowed values only at build time; at runtime any
     * string can still be passed.
     */
    @StringDef({STATUS_APPROVED})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
    }
}
