/*
 * Carries a progress bar's color string and a float percent; percent starts at 0, and neither
 * setter checks the range or format of its value.
 */
package com.quanerex.android.cart.manager.model.item;

import com.quanerex.android.commons.serialization.annotations.Model;

import java.io.Serializable;

@Model
public class Progressbar implements Serializable {
    private String color;
    private float percent;

    public String getColor() {
        return color;
    }

    public float getPercent() {
        return percent;
    }

    public void setColor(final String color) {
        this.color = color;
    }

    public void setPercent(final float percent) {
        this.percent = percent;
    }

}
