package com.mercadopago.android.px.model;

import java.io.Serializable;

/**
 * The payer of a checkout preference, as the preference JSON carries it or the preference builder
 * makes it from the paying user's email.
 */
public class Payer implements Serializable {
    private static final long serialVersionUID = 1L;

    private String email;

    public Payer() {
        // For JSON readers.
    }

    public Payer(final String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
