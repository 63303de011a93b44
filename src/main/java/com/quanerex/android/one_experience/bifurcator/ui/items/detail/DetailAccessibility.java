/*
 * Defines a single setter through which an item receives its accessibility description text.
 */
package com.quanerex.android.one_experience.bifurcator.ui.items.detail;

public interface DetailAccessibility {

    void setAccessibilityDescription(String str);
}
