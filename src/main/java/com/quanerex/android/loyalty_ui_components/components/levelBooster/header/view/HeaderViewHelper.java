/*
 * Final class with no members, so it holds no state or behavior.
 */
package com.quanerex.android.loyalty_ui_components.components.levelBooster.header.view;

public final class HeaderViewHelper {
}
