/*
 * Holds a merchant order's numeric id and preference id; setId takes a primitive, so setting
 * through it never stores null.
 */
package com.mercadopago.checkout.dto;

public class MerchantOrder {

    Long id;
    String prefId;

    public String getPrefId() {
        return prefId;
    }

    public void setPrefId(String prefId) {
        this.prefId = prefId;
    }

    public Long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
