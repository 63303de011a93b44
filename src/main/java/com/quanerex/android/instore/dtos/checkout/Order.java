package com.quanerex.android.instore.dtos.checkout;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * The merchant order a payment request pays, sent by its id.
 */
@Model
public class Order implements Serializable {

    private static final long serialVersionUID = 1L;

    public final long id;

    public Order(final long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "Order{id=" + id + "}";
    }
}
