/*
 * View contract with one operation that sets accessibility without a link.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.action;

public interface BoosterActionView {
    void setAccessibilityWithoutLink();
}
