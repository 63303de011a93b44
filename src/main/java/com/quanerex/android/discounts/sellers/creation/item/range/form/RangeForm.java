/*
 * Carries the rows of a range discount as form content. The list reference passed in is kept as
 * is, so later changes to that list show through.
 */
package com.quanerex.android.discounts.sellers.creation.item.range.form;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.model.form.FormItemContent;

import java.util.List;

@Model
public class RangeForm implements FormItemContent {

    private final List<RangeRowForm> discountRanges;

    public RangeForm(final List<RangeRowForm> discountRanges) {
        this.discountRanges = discountRanges;
    }
}
