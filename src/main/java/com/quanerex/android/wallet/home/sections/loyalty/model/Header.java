/*
 * Holds the loyalty header's display data: a level, three color strings, a progress percentage, a
 * title and a subtitle. It serves them through the LoyaltyHeaderData getters, each returning its
 * public field unchanged.
 */
package com.quanerex.android.wallet.home.sections.loyalty.model;

import com.quanerex.android.commons.serialization.annotations.Model;
import com.quanerex.android.mlbusinesscomponents.components.loyalty.LoyaltyHeaderData;

@Model
public class Header implements LoyaltyHeaderData {

    public int level;

    public String primaryColor;

    public String secondaryColor;

    public String textColor;

    /**
     * Stored as received with no range check here, so any scaling or clamping falls to whoever
     * reads it.
     */
    public float percentage;

    public String title;

    public String subtitle;

    @Override
    public String getPrimaryColor() {
        return primaryColor;
    }

    @Override
    public String getTextColor() {
        return textColor;
    }

    @Override
    public String getSecondaryColor() {
        return secondaryColor;
    }

    @Override
    public int getLevel() {
        return level;
    }

    @Override
    public float getPercentage() {
        return percentage;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }
}
