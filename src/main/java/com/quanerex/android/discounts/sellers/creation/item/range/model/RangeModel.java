/*
 * Describes a range discount item as an ItemModel, holding one DiscountRangeModel per row, the
 * texts of the edit dialog, a title and a Disabled value.
 */
package com.quanerex.android.discounts.sellers.creation.item.range.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.item.range.rangerow.model.DiscountRangeModel;
import com.quanerex.android.discounts.sellers.creation.model.Disabled;
import com.quanerex.android.discounts.sellers.creation.model.ItemModel;

@Model
public class RangeModel implements ItemModel {

    public DiscountEditModalResponse modal;
    public DiscountRangeModel[] discountRanges;
    public String title;
    public Disabled disabled;
}
