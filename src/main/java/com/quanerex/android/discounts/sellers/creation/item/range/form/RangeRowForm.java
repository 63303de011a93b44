/*
 * Describes one discount row: nullable start and end bounds plus an int value, all set once at
 * construction.
 */
package com.quanerex.android.discounts.sellers.creation.item.range.form;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class RangeRowForm {

    private final Integer start;
    private final Integer end;
    private final int value;

    public RangeRowForm(final Integer start, final Integer end, final int value) {
        this.start = start;
        this.end = end;
        this.value = value;
    }

    /**
     * Unboxes start, so a row built with a null start throws NullPointerException here. getEnd
     * keeps the Integer and may return null.
     */
    public int getStart() {
        return start;
    }

    public Integer getEnd() {
        return end;
    }

    public int getValue() {
        return value;
    }
}
