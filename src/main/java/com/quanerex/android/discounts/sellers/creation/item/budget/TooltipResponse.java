/*
 * Holds a tooltip's title, description and icon strings together with its colour style; the class
 * is visible only within this package.
 */
package com.quanerex.android.discounts.sellers.creation.item.budget;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
class TooltipResponse {

    public String title;
    public String description;
    public String icon;
    public TooltipStyle style;

}
