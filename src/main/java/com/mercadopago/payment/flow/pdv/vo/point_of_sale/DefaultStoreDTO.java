/*
 * Pairs a store name with a point-of-sale name, both fixed at construction, with no getters.
 */
package com.mercadopago.payment.flow.pdv.vo.point_of_sale;

public class DefaultStoreDTO {

    private String storeName;
    private String posName;

    public DefaultStoreDTO(String storeName, String posName) {
        this.storeName = storeName;
        this.posName = posName;
    }
}
