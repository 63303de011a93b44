/*
 * Supplies on each call the slider ticks focus colour token from the current LocalAndesColors
 * value, boxed as a Color because Function0 returns Object.
 */
package com.quanerex.android.andesui.compose.components.theme.colors;

import androidx.compose.ui.graphics.Color;

import kotlin.jvm.functions.Function0;

public final class ColorBoxSupplier implements Function0 {
    public static final ColorBoxSupplier INSTANCE = new ColorBoxSupplier();

    @Override
    public final Object invoke() {
        return Color.box_impl(LocalAndesColors.getValue().getSliderTicksFocusColorToken());
    }
}
