/*
 * Serializable immutable event holding a category and a message, both fixed at construction.
 */
package com.mercadopago.sdk.ebus.dto;

import java.io.Serializable;

public class AppEvent implements Serializable {

    public final String category;
    public final String message;

    public AppEvent(String category, String message) {
        this.category = category;
        this.message = message;
    }
}
