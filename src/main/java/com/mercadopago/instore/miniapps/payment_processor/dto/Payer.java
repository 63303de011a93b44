/*
 * A Serializable party record with a final id and access token, plus type, paymentMethodId and
 * countryId. Each value is readable through a getter.
 */
package com.mercadopago.instore.miniapps.payment_processor.dto;

import java.io.Serializable;

public class Payer implements Serializable {

    private final Long id;
    private final String accessToken;
    private String type;
    private String paymentMethodId;
    private String countryId;

    /**
     * Creates a payer with a null access token. createRequest uses this form for the collector, so
     * the request's collector carries only an id.
     */
    public Payer(Long id) {
        this(id, null);
    }

    public Payer(Long id, String accessToken) {
        this.accessToken = accessToken;
        this.id = id;
    }

    @Override
    public String toString() {
        return "Payer{" +
                "id=" + id +
                ", accessToken='" + accessToken + '\'' +
                ", type='" + type + '\'' +
                ", paymentMethodId='" + paymentMethodId + '\'' +
                ", countryId='" + countryId + '\'' +
                '}';
    }

    public Long getId() {
        return id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getType() {
        return type;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getCountryId() {
        return countryId;
    }
}
