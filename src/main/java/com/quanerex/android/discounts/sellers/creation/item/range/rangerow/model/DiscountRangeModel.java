/*
 * Describes one row of a range discount, itself an ItemModel: its range bounds, the discount
 * Amount, several display texts and a Disabled value.
 */
package com.quanerex.android.discounts.sellers.creation.item.range.rangerow.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.model.Disabled;
import com.quanerex.android.discounts.sellers.creation.model.ItemModel;

@Model
public class DiscountRangeModel implements ItemModel {

    public RangeResponse range;
    public Amount discount;
    public String amountTitle;
    public String subtitle;
    public String title;
    public Disabled disabled;
}
