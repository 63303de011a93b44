/*
 * Carries one loyalty benefit's icon, description and primary color, and exposes them through the
 * BenefitItemData getters, each of which returns its field unchanged.
 */
package com.quanerex.android.wallet.home.sections.loyalty.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.mlbusinesscomponents.components.common.BenefitItemData;

@Model
public class Benefit implements BenefitItemData {

    public String icon;

    public String description;

    public String primaryColor;

    @Override
    public String getIcon() {
        return icon;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String getPrimaryColor() {
        return primaryColor;
    }
}
