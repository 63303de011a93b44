/*
 * Describes a percentage discount item as an ItemModel. It holds the chosen discount with its
 * allowed minimum and maximum, a cap given as an Amount with its own minimum, labels for both
 * inputs, a title and a Disabled value.
 */
package com.quanerex.android.discounts.sellers.creation.item.percentage;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.item.range.rangerow.model.Amount;
import com.quanerex.android.discounts.sellers.creation.model.Disabled;
import com.quanerex.android.discounts.sellers.creation.model.ItemModel;

@Model
public class PercentageModel implements ItemModel {

    public String title;
    public int maxDiscount;
    public int minDiscount;
    public Amount cap;
    public int minCap;
    public String discountLabel;
    public String capLabel;
    public int discount;
    public Disabled disabled;
}
