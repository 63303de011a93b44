/*
 * Pairs a color string with a double alpha for a row overlay. Neither value is validated, so an
 * alpha outside any expected range is stored as given.
 */
package com.quanerex.android.discounts.payers.list.domain.response.items.row;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Overlay {

    private final String color;

    private final double alpha;

    public Overlay(String color, double alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    public String getColor() {
        return color;
    }

    public double getAlpha() {
        return alpha;
    }
}
