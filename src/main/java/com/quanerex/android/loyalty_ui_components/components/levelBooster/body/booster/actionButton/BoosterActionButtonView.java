/*
 * View contract with one operation that sets the given string as its text.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.actionButton;

public interface BoosterActionButtonView {
    void setText(String s);
}
