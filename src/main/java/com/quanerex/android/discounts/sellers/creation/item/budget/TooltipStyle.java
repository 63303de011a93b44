package com.quanerex.android.discounts.sellers.creation.item.budget;

import com.quanerex.android.commons.serialization.annotations.Model;

/**
 * Holds a tooltip's text colour and background colour as strings.
 */
@Model
class TooltipStyle {

    public String textColor;
    public String backgroundColor;

}
