/*
 * Lets a view take an accessibility description string.
 */
package com.quanerex.android.instore_ui_components.core.action.bottomsheet.ui;

public interface AccessibilityDescriptionView {
    void setAccessibilityDescription(String description);
}
