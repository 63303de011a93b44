/*
 * Serializable payment line for the cart summary that pairs a label with a Price total.
 * CartSummary holds one, and equality is object identity because equals is not overridden.
 */
package com.quanerex.android.cart.manager.model;

import com.quanerex.android.cart.manager.model.item.Price;
import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Payment implements Serializable {

    private static final long serialVersionUID = -7513272915238050349L;

    private String label;

    private Price total;

    public Payment() {
    }

    public String getLabel() {
        return label;
    }

    public Price getTotal() {
        return total;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setTotal(final Price total) {
        this.total = total;
    }
}
