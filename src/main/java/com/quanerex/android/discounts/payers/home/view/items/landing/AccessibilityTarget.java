/*
 * Contract for a target that accepts an accessibility text.
 */
package com.quanerex.android.discounts.payers.home.view.items.landing;

public interface AccessibilityTarget {
    void setAccessibility(String text);
}
