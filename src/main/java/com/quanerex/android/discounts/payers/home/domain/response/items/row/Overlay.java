/*
 * Holds an overlay color string and an alpha value as an immutable pair; RowFormatResponse carries
 * one of these alongside its shadow flag.
 */
package com.quanerex.android.discounts.payers.home.domain.response.items.row;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class Overlay {
    private final String color;
    private final double alpha;

    public Overlay(String color, double alpha) {
        this.color = color;
        this.alpha = alpha;
    }

    public double getAlpha() {
        return alpha;
    }

    public String getColor() {
        return color;
    }

}
