/*
 * Plain deserialized model for the benefits header, holding colors, a level, a percentage, title
 * and subtitle text, a logo and accessibility text.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class LoyaltyBenefitsHeader {

    public String primaryColor;
    public String secondaryColor;
    public String textColor;
    public int level;
    public float percentage;
    public String title;
    public String subtitle;
    public Logo logo;
    public String accessibilityText;
}
