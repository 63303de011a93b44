/*
 * Plain mutable record of a merchant order: id, preference id, collector and payer, items,
 * shipping cost, notification URL, external reference, sponsor and total description. The values
 * sit in public fields. CheckoutData and PaymentInformation embed it and carry it through Java
 * serialization.
 */
package com.quanerex.android.instore.dtos.checkout;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.mercadopago.android.px.model.Item;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

@Model
public class MerchantOrder implements Serializable {

    private static final long serialVersionUID = -3433725621387294481L;

    /**
     * Primitive long, so an order without an id reads as 0 rather than null.
     */
    public long id;

    public String preferenceId;

    public Payer collector;

    public Payer payer;

    public List<Item> items;

    public BigDecimal shippingCost;

    public String notificationUrl;

    public String externalReference;

    public Long sponsorId;

    public String totalDescription;

    @Override public String toString() {
        // The debug string omits totalDescription.
        return "MerchantOrder{" +
            "id=" + id +
            ", preferenceId='" + preferenceId + '\'' +
            ", collector=" + collector +
            ", payer=" + payer +
            ", items=" + items +
            ", shippingCost='" + shippingCost +
            ", notificationUrl=" + notificationUrl +
            ", sponsorId=" + sponsorId +
            ", externalReference='" + externalReference + '\'' +
            '}';
    }
}
