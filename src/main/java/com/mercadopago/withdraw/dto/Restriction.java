/*
 * A restriction with its title, the reason it applies and a remedy for it.
 */
package com.mercadopago.withdraw.dto;

public class Restriction {

    private String title;

    private Remedy remedy;

    private Reason reason;

    public String getTitle() {
        return title;
    }

    public Remedy getRemedy() {
        return remedy;
    }

    public Reason getReason() {
        return reason;
    }
}
