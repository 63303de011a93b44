/*
 * Serializable holder for the cart badge: a display label, a separate accessibility text and an
 * item quantity; CartInfo carries one.
 */
package com.quanerex.android.cart.manager.model;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

/**
 * An object that hold information about Badge Icon.
 */
@Model
public class BadgeIcon implements Serializable {

    private static final long serialVersionUID = -8859501266323271464L;

    private String accessibilityLabel;

    private String label;

    /**
     * A primitive int, so it reads 0 rather than null when never set.
     */
    private int quantity;

    public String getAccessibilityLabel() {
        return accessibilityLabel;
    }

    public String getLabel() {
        return label;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setAccessibilityLabel(final String accessibilityLabel) {
        this.accessibilityLabel = accessibilityLabel;
    }

    public void setLabel(final String label) {
        this.label = label;
    }

    public void setQuantity(final int quantity) {
        this.quantity = quantity;
    }
}
