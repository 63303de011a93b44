/*
 * Serializable holder of a single image string for an event.
 */
package com.mercadopago.moneytransfer.dto;

import java.io.Serializable;

public class EventPicture implements Serializable {

    public final String image;

    public EventPicture(String image) {
        this.image = image;
    }
}
