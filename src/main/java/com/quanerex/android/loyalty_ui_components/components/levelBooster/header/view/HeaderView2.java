/*
 * Header view contract with two accessibility setters, one taking text and one without a link.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.header.view;

public interface HeaderView2 {
    void setAccessibilityText(String str);

    void setAccessibilityWithoutLink();
}
