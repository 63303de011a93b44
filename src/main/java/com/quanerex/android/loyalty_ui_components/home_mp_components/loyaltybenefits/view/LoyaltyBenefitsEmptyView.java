/*
 * Empty class with no fields or methods.
 */
package com.quanerex.android.loyalty_ui_components.home_mp_components.loyaltybenefits.view;

public class LoyaltyBenefitsEmptyView {
}
