/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.quanerex.android.wallet.home.sections.discounts_benefits.view.items;

public final class DiscountsBenefitsItem {
}
