/*
 * Data for one benefit row, exposed to the business info view through the BusinessInfoModel
 * getters.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.mlbusinesscomponents.components.common.BusinessInfoModel;

@Model
public class LoyaltyBenefitModel implements BusinessInfoModel {

    public String icon;
    public int iconSize;
    public String description;
    public int descriptionSize;
    public String primaryColor;
    /**
     * Not part of the interface; the benefits adapter reads it directly to set the row's content
     * description.
     */
    public String accessibilityText;

    @Override
    public final String getIcon() {
        return icon;
    }

    @Override
    public final int getIconSize() {
        return iconSize;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final int getDescriptionSize() {
        return descriptionSize;
    }

    /**
     * The icon background color is taken from primaryColor, since no separate field exists for it.
     */
    @Override
    public final String getIconBackgroundHexaColor() {
        return primaryColor;
    }

}
