/*
 * Carries the discount and cap chosen in the percentage item as form content; both are fixed at
 * construction and stored as plain ints.
 */
package com.quanerex.android.discounts.sellers.creation.item.percentage.form;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.model.form.FormItemContent;

@Model
public class PercentageForm implements FormItemContent {

    private final int discount;
    private final int cap;

    public PercentageForm(final int discount, final int cap) {
        this.discount = discount;
        this.cap = cap;
    }
}
