/*
 * A Serializable order record with public mutable fields. createRequest reads its id, collector,
 * marketplace, notificationUrl, externalReference and sponsorId when it builds a request.
 */
package com.mercadopago.instore.miniapps.payment_processor.dto;

import com.mercadopago.android.px.model.Item;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class MerchantOrder implements Serializable {

    /**
     * An explicit serialVersionUID keeps previously serialized instances readable after
     * recompilation, as long as the field layout stays compatible.
     */
    private static final long serialVersionUID = -3433725621387294481L;

    /**
     * Primitive long, so an unset id is 0. sponsorId below is a Long and can be null instead.
     */
    public long id;
    public String preferenceId;
    /**
     * createRequest calls getId on this collector, so it must be set before any request is built
     * from the order.
     */
    public Payer collector;
    public Payer payer;
    public List<Item> items;
    public String marketplace;
    public BigDecimal shippingCost;
    public String notificationUrl;
    public Long sponsorId;
    public String externalReference;

    @Override
    public String toString() {
        return "MerchantOrder{" +
                "id=" + id +
                ", preferenceId='" + preferenceId + '\'' +
                ", collector=" + collector +
                ", payer=" + payer +
                ", items=" + items +
                ", marketplace='" + marketplace + '\'' +
                ", shippingCost='" + shippingCost +
                ", notificationUrl=" + notificationUrl +
                ", sponsorId=" + sponsorId +
                ", externalReference='" + externalReference +
                '\'' +
                '}';
    }
}
