/*
 * Mutable holder of a site id and an Identification, filled through setters, with package-visible
 * fields and no getters.
 */
package com.mercadopago.payment.flow.core.vo;

public class User {

    String siteId;
    Identification identification;

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setIdentification(Identification identification) {
        this.identification = identification;
    }
}
