/*
 * Declares an empty final class that holds no state or behavior.
 */
package com.quanerex.android.wallet.home.sections.discounts_benefits.view;

public final class DiscountsBenefitsViewMarker {
}
