/*
 * Holds a single notification id, set once at construction.
 */
package com.mercadopago.mpactivities.dto;

public class Notification {
    public final String id;

    public Notification(final String id) {
        this.id = id;
    }
}
