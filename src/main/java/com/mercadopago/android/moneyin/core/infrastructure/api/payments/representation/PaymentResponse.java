/*
 * Read-only view of a processed payment as carried inside WrapperResponse: its id, amount, payer,
 * method, site and currency, plus status and statusDetail for the outcome. There are no setters,
 * so values come only from direct field writes when the object is built.
 */
package com.mercadopago.android.moneyin.core.infrastructure.api.payments.representation;

import java.io.Serializable;
import java.math.BigDecimal;

public class PaymentResponse implements Serializable {

    private Long id;
    private BigDecimal transactionAmount;
    private Payer payer;
    private String paymentMethodId;
    private String status;
    private String statusDetail;
    private String siteId;
    private String currencyId;


    public Long getId() {
        return id;
    }

    public Payer getPayer() {
        return payer;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public BigDecimal getTransactionAmount() {
        return transactionAmount;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDetail() {
        return statusDetail;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getCurrencyId() {return currencyId;}
}
