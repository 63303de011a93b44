/*
 * A single-method interface for setting the footer's accessibility text.
 */
package com.quanerex.android.instore.home.sections.discounts_center.view;

public interface DiscountsCenterView2 {
    void setFooterAccessibilityText(String str);
}
