/*
 * Describes the budget item of the creation form as an ItemModel. It carries title and description
 * texts, integer min and max, the amount, a disabled state, an info modal and a tooltip.
 */
package com.quanerex.android.discounts.sellers.creation.item.budget;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.discounts.sellers.creation.model.Disabled;
import com.quanerex.android.discounts.sellers.creation.model.ItemModel;

@Model
public class BudgetModel implements ItemModel {

    public String title;
    public String description;
    public int min;
    public int max;
    public BudgetAmountResponse amount;
    public Disabled disabled;
    public BudgetInfoResponse info;
    public TooltipResponse tooltip;

}
