/*
 * Empty class, of which each benefit view holder creates one instance.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.view.items;

public class LoyaltyBenefitItemStyle {
}
