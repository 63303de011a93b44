/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.body.booster.actionButton;

public final class BoosterActionButtonHelper {
}
