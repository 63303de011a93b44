/*
 * Identifies a party in an order by a mandatory id plus an optional access token. MerchantOrder
 * uses it for the collector and the payer, and PaymentRequest uses it for the collector. type,
 * paymentMethodId and countryId have getters but no setters or constructor arguments. Within this
 * class only deserialization fills them, and they are null otherwise.
 */
package com.quanerex.android.instore.dtos.checkout;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Payer implements Serializable {

    /**
     * Fixed stream version id. Changing it makes previously serialized payers unreadable.
     */
    private static final long serialVersionUID = 99999999909414692L;

    /* mandatory */
    private final Long id;

    /* optional */
    private final String accessToken;
    private String type;
    private String paymentMethodId;
    private String countryId;

    /**
     * Delegates to the two-argument constructor with a null access token.
     */
    public Payer(final Long id) {
        this(id, null);
    }

    /**
     * id and accessToken are final, so they cannot change after construction.
     */
    public Payer(final Long id, final String accessToken) {
        this.accessToken = accessToken;
        this.id = id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCountryId() {
        return countryId;
    }

    public Long getId() {
        return id;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public String getType() {
        return type;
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
}
