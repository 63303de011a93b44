/*
 * Store body that extends DefaultStoreDTO with a location; name and externalId go to the parent
 * constructor, and the location is kept here.
 */
package com.mercadopago.payment.flow.core.vo.storeaddress;

import com.mercadopago.payment.flow.pdv.vo.point_of_sale.DefaultStoreDTO;

public class StoreWithAddressBody extends DefaultStoreDTO {

    private LocationBody location;

    public StoreWithAddressBody(String name, String externalId, LocationBody location) {
        super(name, externalId);
        this.location = location;
    }
}
