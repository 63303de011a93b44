/*
 * Plain deserialized model for the section's action, holding a label, a target and accessibility
 * text.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.model;

import com.quanerex.android.commons.serialization.annotations.Model;

@Model
public class LoyaltyBenefitsAction {

    public String label;
    public String target;
    public String accessibilityText;
}
