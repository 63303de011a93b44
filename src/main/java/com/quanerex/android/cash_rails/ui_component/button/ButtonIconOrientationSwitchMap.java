/*
 * Allocates an int array sized to AndesButtonIconOrientation's constants but sets no slot, so each
 * entry reads 0.
 */
package com.quanerex.android.cash_rails.ui_component.button;

import com.quanerex.android.andesui.button.hierarchy.AndesButtonIconOrientation;

public abstract class ButtonIconOrientationSwitchMap {
    public static final int[] $SwitchMap$com$mercadolibre$android$andesui$button$hierarchy$AndesButtonIconOrientation = new int[AndesButtonIconOrientation.values().length];
}
