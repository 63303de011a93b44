/*
 * Declares one callback that receives an accessibility description string.
 */
package com.quanerex.android.discounts.payers.detail.view.sections.ratingTopSellerBadge;

public interface RatingTopSellerBadgeContract {
    void setAccessibilityDescription(String str);
}
